// Stand-in for obfuscated Material 3 internal statics: a sets an offset.
package U;

public final class o {
    private o() {
    }

    public static void a(Object offset, float value) {
        ((W.c0_2) offset).i(value);
    }

    /** The anchored-draggable state a drag scope moves (only compiled). */
    public N.y_2 a;
}
