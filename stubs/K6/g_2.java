// Stand-in for an obfuscated copy of kotlin.NoWhenBranchMatchedException.
package K6;

public final class g_2 extends RuntimeException {
}
