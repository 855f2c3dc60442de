// Stand-in for obfuscated Material3 dialog tokens: the minimum and maximum dialog widths, in dp.
package T;

public final class i_2 {
    public static final float a = 280f;
    public static final float b = 560f;

    private i_2() {
    }
}
