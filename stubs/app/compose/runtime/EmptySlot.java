// Stand-in for Composer.Empty's type under a readable-looking name: the obfuscated W.T_2 implements it.
package app.compose.runtime;

public interface EmptySlot {
}
