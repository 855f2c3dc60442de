// Stand-in for an obfuscated copy of Compose animation's EnterTransition (only compiled).
package y;

public final class A_2 {
}
