// Stand-in for Coil's SingletonImageLoader holder (obfuscated): a the lock, b the shared loader.
package K2;

public final class a_2 {
    public static final Object a = new Object();
    public static k_2 b;

    private a_2() {
    }
}
