// Stand-in for the obfuscated Compose RowScopeInstance, the receiver of button content; a is weight(1f).
package E;

public final class d0_2 {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }

    public static i0.r_2 a(d0_2 scope, i0.r_2 modifier) {
        return modifier;
    }
}
