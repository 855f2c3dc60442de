/*
 * Forwards a stored style and content function to one of two calls: m ignores the second
 * argument's value, sets bit 0 of $flags, passes the result through W.e_2.c0, and calls B2_2.a
 * when $type is 0, or T.o1_2.a with the content cast to e0.a_2 for any other type.
 */
package app.drawer;

import N.B2_2;

public final class PrivacyDialogWrapper extends Y6.n implements X6.n {
    public final int $type;
    public final Q0.H_2 $style;
    public final X6.n $content;
    public final int $flags;

    public PrivacyDialogWrapper(Q0.H_2 h02, X6.n biTransform, int i, int i9) {
        super(2);
        this.$type = i9;
        this.$style = h02;
        this.$content = biTransform;
        this.$flags = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int type = this.$type;
        W.r_2 composer = (W.r_2) obj;
        ((Number) obj2).intValue();
        switch (type) {
            case 0:
                {
                    // Setting bit 0 turns 6 into 7 and leaves 7 unchanged; the stored $flags field
                    // itself is never modified.
                    int iC0 = W.e_2.c0(this.$flags | 1);
                    B2_2.a(this.$style, this.$content, composer, iC0);
                    return K6.C_2.a;
                }
            default:
                {
                    int iC02 = W.e_2.c0(this.$flags | 1);
                    e0.a_2 content = (e0.a_2) this.$content;
                    T.o1_2.a(this.$style, content, composer, iC02);
                    return K6.C_2.a;
                }
        }
    }
}
