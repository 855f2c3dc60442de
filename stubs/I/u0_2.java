// Stand-in for an obfuscated merged lambda: variant 0 draws a text field's cursor (only compiled: its case has no
// caller); variant 5 is the click on the privacy dialog's description: the link under the tapped offset opens.
package I;

import java.util.List;

public final class u0_2 implements X6.k_2 {
    private final Object p1, p2, p5;
    private final int variant;

    public u0_2(Object p1, Object p2, Object p3, Object p4, Object p5, int variant) {
        this.p1 = p1;
        this.p2 = p2;
        this.p5 = p5;
        this.variant = variant;
    }

    @Override
    public Object n(Object offset) {
        if (variant != 5) throw new UnsupportedOperationException("variant " + variant);
        int at = ((Number) offset).intValue();
        for (Object tag : (List<?>) p1) {
            for (Q0.d_2 range : ((Q0.f_2) p2).c(at, at, (String) tag)) {
                app.common.OpenUriKt.openUri((android.content.Context) p5, (String) range.a);
                return K6.C_2.a;
            }
        }
        return K6.C_2.a;
    }
}
