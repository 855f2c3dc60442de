// Stand-in for an obfuscated copy of the Alipay SDK's device-info wrapper.
package B3;

public class b_2 {
    public b_2(String value) {
    }
}
