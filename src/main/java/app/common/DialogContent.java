package app.common;

/** The first dialog's default content: it has none of its own. */
public final class DialogContent {
    public static final app.compose.lambda.ComposableBlock DEFAULT = (composer, changed) -> K6.C_2.a;

    private DialogContent() {
    }
}
