// Stand-in for Compose runtime helpers under a readable-looking name, over the W.* stand-in.
package app.compose.runtime;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    /** invalidApplier */
    public static void nodeError() {
        W.e_2.J();
    }

    /** Updater.set: applies value to the node being emitted. */
    public static void setValue(Composer composer, Object key, Object value) {
        W.e_2.Y((W.r_2) composer, (H0.h_2) key, value);
    }

    /** CompositionLocalProvider(value, content) */
    public static void provideLocals(CompositionLocalProvision provided, app.compose.lambda.ComposableBlock content,
            Composer composer, int changed) {
        W.e_2.a(provided.value, content, (W.r_2) composer, changed);
    }

    public static int updateChangedFlags(int flags) {
        return W.e_2.c0(flags);
    }
}
