// Stand-in for an obfuscated copy of Compose's PointerInputChange (d: pressed, h: previousPressed).
package B0;

public class u_2 {
    public boolean d;
    public boolean h;
    private boolean consumed;
    /** isConsumed */
    public boolean b() {
        return consumed;
    }
}
