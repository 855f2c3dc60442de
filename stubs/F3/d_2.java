// Stand-in for an obfuscated copy of the Alipay SDK's preferences.
package F3;

public final class d_2 {
    private d_2() {
    }
    public static long j(android.content.Context context, String key) {
        throw new UnsupportedOperationException();
    }
}
