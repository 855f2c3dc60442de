// Stand-in for an obfuscated copy of kotlin.collections' CollectionsKt (b0: listOf).
package L6;

public final class p_2 {
    private p_2() {
    }

    public static java.util.List b0(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
