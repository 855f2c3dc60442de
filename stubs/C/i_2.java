// Stand-in for an obfuscated merged lambda class; variant 22 is the click on a link of the activation
// dialog's description: the url annotation under the tapped offset is opened.
package C;

import android.content.Context;

public final class i_2 implements X6.k_2 {
    private final Q0.f_2 text;
    private final Context context;
    private final app.wxlogin.MainModel model;
    private final int variant;

    public i_2(Q0.f_2 text, Context context, app.wxlogin.MainModel model, int variant) {
        this.text = text;
        this.context = context;
        this.model = model;
        this.variant = variant;
    }

    @Override
    public Object n(Object offset) {
        int at = ((Number) offset).intValue();
        for (Q0.d_2 range : text.ranges) {
            if (at >= range.start && at < range.end && range.tag.equals("url")) {
                app.common.OpenUriKt.openUri(context, (String) range.a);
            }
        }
        return K6.C_2.a;
    }

    /** Variant 11: a Coil state transform over the avatar's placeholder painters (the stand-in loads no image). */
    public i_2(Object first, Object placeholder, Object error, int variant) {
        this.text = null;
        this.context = null;
        this.model = null;
        this.variant = variant;
    }
}
