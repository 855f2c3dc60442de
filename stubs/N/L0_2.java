// Stand-in for an obfuscated Material value provided through a composition local (type only, only compiled).
package N;

public final class L0_2 {
}
