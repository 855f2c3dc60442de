// Stand-in for an obfuscated copy of the Alipay SDK's session record.
package E2;

public class l_2 {
    public static l_2 h(String type, long time, B3.b_2 device, short sequence, V5.H_2 extra) {
        throw new UnsupportedOperationException();
    }
}
