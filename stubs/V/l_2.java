// Stand-in for obfuscated Material3 dialog tokens.
package V;

public final class l_2 {
    public static final float a = 24f;
    public static final int d = 6;
    public static final int f = 9;
}
