// Stand-in for Compose's Applier under a readable-looking name: the obfuscated W.f_2 extends it.
package app.compose.runtime;

public interface ComposeApplier {
}
