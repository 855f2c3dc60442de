// Stand-in for an obfuscated copy of MiPush's logger (d: a line, f: a line with its error).
package Q5;

public final class c_2 {
    private c_2() {
    }

    public static void d(String message) {
        android.util.Log.d("MiPush", message);
    }

    public static void f(String message, Throwable error) {
        android.util.Log.w("MiPush", message, error);
    }
}
