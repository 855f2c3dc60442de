// Stand-in for Compose's State under a readable-looking name: the obfuscated W.Y_2 extends it.
package app.compose.runtime;

public interface MutableStateHolder {
    Object getValue();
}
