// Stand-in for an obfuscated copy of Compose animation's AnimatedContentScopeImpl (only compiled).
package y;

public final class e_2 {
}
