// Stand-in for obfuscated Material3 menu dimensions.
package T;

public final class i0_2 {
    public static final float c = 12f;
}
