// Stand-in for the obfuscated Material3 scroll state type.
package T;

public final class p_2 {
}
