// Stand-in for an obfuscated copy of Compose's ContentScale.Companion (b Fit).
package F0;

public final class j {
    public static final Object b = new Object();

    private j() {
    }

    /** Crop */
    public static final Object a = new Object();
}
