// Stand-in for the obfuscated PaddingValues type.
package E;

public final class W_2 {

    public W_2() {
    }

    /** PaddingValues(start, top, end, bottom) (the stand-in renderer ignores padding) */
    public W_2(float start, float top, float end, float bottom) {
    }
}
