// Stand-in for an obfuscated Alipay SDK value.
package V5;

public class H_2 {
    public H_2(int value) {
    }
}
