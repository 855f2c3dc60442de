// Stand-in for the obfuscated ComposeUiNode constructor (a node factory).
package H0;

public final class n implements X6.a_2 {
    @Override
    public Object f() {
        return new host.Node("box", null, null, 0L);
    }
}
