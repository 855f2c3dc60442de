// Stand-in for the obfuscated Compose RowScopeInstance, the receiver of button content.
package E;

public final class d0_2 {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }
}
