// Stand-in for an obfuscated icon getter (T: the KeyboardArrowRight icon).
package z0;

public final class c_2 {
    private c_2() {
    }

    public static v0.e_2 T() {
        return new v0.e_2("AutoMirrored.Filled.KeyboardArrowRight", java.util.Collections.emptyList());
    }
}
