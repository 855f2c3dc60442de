// Stand-in for an obfuscated copy of kotlin-reflect's TypeProjectionImpl.
package e8;

public class F_2 implements P {
    private final b0_2 variance;
    private final w_2 type;
    public F_2(b0_2 variance, w_2 type) {
        this.variance = variance;
        this.type = type;
    }
    public b0_2 a() {
        return variance;
    }
    public w_2 b() {
        return type;
    }
    public boolean c() {
        return false;
    }
}
