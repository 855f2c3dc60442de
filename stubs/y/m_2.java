// Stand-in for an obfuscated copy of Compose animation's AnimatedVisibilityScope (only compiled).
package y;

public interface m_2 {
}
