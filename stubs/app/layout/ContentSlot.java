// Stand-in for Compose's Spacer under a readable-looking name: it draws nothing, so the renderer records nothing.
package app.layout;

public final class ContentSlot {
    private ContentSlot() {
    }

    public static void spacer(app.compose.runtime.Composer composer, app.flow.ModifierChain modifier) {
    }
}
