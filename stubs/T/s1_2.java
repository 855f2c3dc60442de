// Stand-in for obfuscated Material3 tooltip dimensions.
package T;

public final class s1_2 {
    public static final float d = 8f;
    public static final float f = 16f;
    public static final float g = 28f;
    public static final float h = 24f;
    public static final float i = 16f;
    public static final float j = 36f;
    public static final float k = 8f;
}
