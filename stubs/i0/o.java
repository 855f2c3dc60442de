// Stand-in for the obfuscated Modifier companion, the empty modifier.
package i0;

public final class o implements r_2 {
    public static final o b = new o();

    private o() {
    }
}
