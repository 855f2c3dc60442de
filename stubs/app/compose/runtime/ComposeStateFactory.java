// Stand-in for Compose runtime helpers under a readable-looking name: runtime.ComposeStateFactory's.
package app.compose.runtime;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return runtime.ComposeStateFactory.updateChangedFlags(flags);
    }
}
