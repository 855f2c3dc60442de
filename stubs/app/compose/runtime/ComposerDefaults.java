// Stand-in for Composer.Companion under a readable-looking name: EMPTY is W.n.a.
package app.compose.runtime;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = W.n.a;

    private ComposerDefaults() {
    }
}
