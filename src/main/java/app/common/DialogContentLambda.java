/*
 * Captures the arguments of DialogContents.DialogContent so that call can be made again with the
 * same values. m forwards each stored field and casts onDismissRequest and content back to the
 * types the constructor took. It also passes the stored changed value, with bit 0 set, through
 * W.e_2.c0 along with the supplied composer.
 */
package app.common;

import app.ui.DialogContents;

public final class DialogContentLambda extends Y6.n implements X6.n {

    public final X6.a_2 onDismissRequest;

    public final i0.r_2 modifier;
    public final long color;

    public final T.p_2 scrollState;
    public final A.B_2 properties;

    public final X6.o content;
    public final int changed;

    public DialogContentLambda(f1.f_2 onDismissRequest, i0.r_2 modifier, long color, T.p_2 scrollState, A.B_2 properties, e0.a_2 content, int changed) {
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.color = color;
        this.scrollState = scrollState;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 0 before W.e_2.c0 is the same step RecomposeDispatcher takes for every
        // target.
        DialogContents.DialogContent((f1.f_2) this.onDismissRequest, this.modifier, this.color, this.scrollState, this.properties, (e0.a_2) this.content, (W.r_2) composer, W.e_2.c0(this.changed | 1));
        return K6.C_2.a;
    }
}
