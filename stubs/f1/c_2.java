// Stand-in for the obfuscated Compose popup's semantics block (only compiled).
package f1;

public final class c_2 {
    public static final X6.k_2 f = semantics -> K6.C_2.a;

    private c_2() {
    }
}
