// Stand-in for the obfuscated Material DrawerKt: d is the drawer's animation spec (only compiled).
package N;

public final class F0_2 {
    public static final z.w0_2 d = new z.w0_2();

    private F0_2() {
    }
}
