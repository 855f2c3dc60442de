// Stand-in for an obfuscated copy of Compose's TextUnitKt: z(n) is n.sp as a packed TextUnit.
package q8;

public final class i_2 {
    /** The unit bits of an sp TextUnit. */
    public static final long SP = 1L << 32;

    private i_2() {
    }

    public static long z(int value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
