// Stand-in for the obfuscated DialogProperties type.
package A;

public final class B_2 {
}
