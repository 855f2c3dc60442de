// Stand-in for an obfuscated copy of kotlin-reflect's KotlinType.
package e8;

public class w_2 implements h8.d_2 {
    /** Annotations */
    public interface Annotations {
        boolean g(N7.c_2 fqName);
    }
    /** arguments */
    public java.util.List U() {
        throw new UnsupportedOperationException();
    }
    /** constructor */
    public L_2 c0() {
        throw new UnsupportedOperationException();
    }
    /** attributes */
    public Object Z() {
        throw new UnsupportedOperationException();
    }
    /** isMarkedNullable */
    public boolean l0() {
        throw new UnsupportedOperationException();
    }
    /** unwrap */
    public a0_2 y0() {
        throw new UnsupportedOperationException();
    }
    /** annotations */
    public Annotations h() {
        throw new UnsupportedOperationException();
    }
}
