// Stand-in for an obfuscated copy of Compose's VectorPainter: the painter of one image vector.
package v0;

public final class M_2 {
    public final e_2 vector;

    public M_2(e_2 vector) {
        this.vector = vector;
    }

    /** VectorPainter(root): i its composition, h its vector (b: the root group). */
    public W.s_2 i;
    public final b_2 h = new b_2();

    public M_2(b_2 root) {
        this.vector = null;
        this.h.b = root;
    }
}
