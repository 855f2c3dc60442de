// Stand-in for an obfuscated copy of the Alipay SDK's global context.
package Q1;

public class o {
    public android.content.Context a;
    public static o c() {
        throw new UnsupportedOperationException();
    }
    public String b() {
        throw new UnsupportedOperationException();
    }
}
