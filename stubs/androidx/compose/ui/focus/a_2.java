// Stand-in for the obfuscated focusRequester modifier: carries the requester to the element.
package androidx.compose.ui.focus;

public final class a_2 implements i0.r_2 {
    public final n0.n requester;

    private a_2(n0.n requester) {
        this.requester = requester;
    }

    public static i0.r_2 a(n0.n requester) {
        return new a_2(requester);
    }
}
