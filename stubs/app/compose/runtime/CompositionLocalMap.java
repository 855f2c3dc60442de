// Stand-in for Compose's CompositionLocalMap under a readable-looking name, over the obfuscated W.j0_2.
package app.compose.runtime;

public final class CompositionLocalMap {
    public final W.j0_2 map;

    CompositionLocalMap(W.j0_2 map) {
        this.map = map;
    }
}
