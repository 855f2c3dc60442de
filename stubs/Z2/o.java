// Stand-in for an obfuscated copy of Lottie's LottieCompositionFactory.
package Z2;

public final class o {
    private o() {
    }
    public static C_2 e(android.content.Context context, int rawRes, String cacheKey) {
        throw new UnsupportedOperationException();
    }
    public static String j(android.content.Context context, int rawRes) {
        throw new UnsupportedOperationException();
    }
}
