// Stand-in for Material's Surface under a readable-looking name: the stand-in renderer draws no surface, so the
// content runs as is.
package app.button;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(app.flow.ModifierChain modifier, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, app.compose.lambda.ComposableBlock content,
            app.compose.runtime.Composer composer, int changed, int defaults) {
        content.m(composer, 0);
    }
}
