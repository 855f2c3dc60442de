// Stand-in for an obfuscated Compose foundation type, the argument of the library composable I.c0_2.g.
package M;

public final class M_2 {
}
