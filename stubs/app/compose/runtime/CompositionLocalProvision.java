// Stand-in for Compose's ProvidedValue under a readable-looking name, over the obfuscated W.n0_2.
package app.compose.runtime;

public final class CompositionLocalProvision {
    public final W.n0_2 value;

    public CompositionLocalProvision(W.n0_2 value) {
        this.value = value;
    }
}
