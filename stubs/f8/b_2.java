// Stand-in for an obfuscated copy of kotlin-reflect's ClassicTypeSystemContext.
package f8;

public interface b_2 {
    h8.e_2 W(h8.e_2 type, boolean nullable);
    h8.d_2 k0(h8.e_2 lower, h8.e_2 upper);
    h8.e_2 d0(e8.q_2 type);
    h8.e_2 A(e8.q_2 type);
    h8.c_2 K(Object type);
    Object N(h8.e_2 type);
}
