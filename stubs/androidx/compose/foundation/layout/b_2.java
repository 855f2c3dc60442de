// Stand-in for the obfuscated BoxScopeInstance (a its instance): align and matchParentSize, ignored by the renderer.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public i0.r_2 a(i0.r_2 modifier, i0.i_2 alignment) {
        return modifier;
    }

    public i0.r_2 b() {
        return i0.o.b;
    }
}
