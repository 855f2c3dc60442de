// Stand-in for an obfuscated copy of Compose's Density.
package c1;

public interface b_2 {
    float x();
    float j0(long textUnit);
    long r0(float px);

    /** toPx(dp) */
    default float J(float dp) {
        return dp * x();
    }
}
