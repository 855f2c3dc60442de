// Stand-in for the obfuscated PaddingValues type.
package E;

public final class W_2 {
}
