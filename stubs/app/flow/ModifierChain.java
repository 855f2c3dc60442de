// Stand-in for Compose's Modifier under a readable-looking name: the obfuscated stand-in i0.r_2.
package app.flow;

public interface ModifierChain extends i0.r_2 {
}
