// Stand-in for obfuscated Compose ui composition locals: f LocalDensity, r LocalWindowInfo.
package I0;

public final class p0_2 {
    public static final W.z_2 f = new W.z_2((c1.b_2) new c1.b_2() {
        @Override
        public float x() {
            return 1f;
        }

        @Override
        public float j0(long textUnit) {
            return Float.intBitsToFloat((int) textUnit);
        }

        @Override
        public long r0(float px) {
            return q8.i_2.SP | (Float.floatToRawIntBits(px) & 0xFFFFFFFFL);
        }
    });
    /**
     * Unprovided, this reports a focused window; Compose's LocalWindowInfo throws.
     */
    public static final W.z_2 r = new W.z_2(new f1_2());

    private p0_2() {
    }
}
