// Stand-in for the obfuscated Material TextFieldDefaults: d gives text field colours.
package N;

public final class d2_2 {
    public static final d2_2 a = new d2_2();

    public static p0_2 d(long cursor, long text, long background, W.r_2 composer, int mask) {
        return new p0_2();
    }
}
