// Stand-in for the obfuscated LookaheadPassDelegate.
package H0;

public class M_2 {
    public Object a;

    public c0_2 a() {
        return null;
    }
}
