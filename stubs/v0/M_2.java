// Stand-in for an obfuscated copy of Compose's VectorPainter: the painter of one image vector.
package v0;

public final class M_2 {
    public final e_2 vector;

    public M_2(e_2 vector) {
        this.vector = vector;
    }
}
