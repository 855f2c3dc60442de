/*
 * Renders a screen by invoking its content block with the composer and a zero change mask.
 */
package app.screen;

import app.compose.runtime.Composer;
import app.functions.BiTransform;

/** Renders a screen: its content. */
public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static void render(ScreenState state, ChannelCollector collector, BiTransform content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
