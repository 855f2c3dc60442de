// Stand-in for the obfuscated Material LocalColors.
package N;

public final class T_2 {
    public static final W.T0_2 a = new W.T0_2(new Q());
}
