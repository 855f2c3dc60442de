package app.drawer;

import kotlin.jvm.functions.Function3;
import app.layout.PaddingValues;

/** Runs the content with its padding (variant 1). */
public final class InsetsContentLambda extends Y6.n implements app.compose.lambda.ComposableBlock {
    public final PaddingValues padding;
    public final Function3 content;
    public final int variant;

    public InsetsContentLambda(PaddingValues padding, Function3 content, int variant) {
        super(2);
        this.padding = padding;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object m(Object composer, Object changed) {
        content.invoke(padding, composer, 0);
        return K6.C_2.a;
    }
}
