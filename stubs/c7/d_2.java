// Stand-in for the obfuscated holder of kotlin.random.Random.Default.
package c7;

public final class d_2 {
    public static final c_2 a = new c_2();

    private d_2() {
    }
}
