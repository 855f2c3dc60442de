// Stand-in for the obfuscated Compose AnimatedContentScope (type only, only compiled).
package y;

public final class e_2 {
}
