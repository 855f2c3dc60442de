// Stand-in for an obfuscated copy of kotlin-reflect's NewCapturedType.
package f8;

public class h_2 extends e8.A_2 implements h8.c_2 {
    public h8.b_2 b;
    public i_2 c;
    public e8.a0_2 d;
    public boolean g;
    public h_2(h8.b_2 status, i_2 constructor, e8.a0_2 lower, Object attributes, boolean nullable, int mask) {
        this.b = status;
        this.c = constructor;
        this.d = lower;
    }
}
