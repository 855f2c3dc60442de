// Stand-in for Compose's Modifier under a readable-looking name: the obfuscated stand-in i0.r_2 extends it.
package app.flow;

public interface ModifierChain {
}
