// Stand-in for the obfuscated Compose popup's measure policy (only compiled).
package f1;

public final class e_2 {
    public static final Object c = new Object();

    private e_2() {
    }
}
