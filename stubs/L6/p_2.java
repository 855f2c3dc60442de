// Stand-in for obfuscated kotlin.collections statics: b0 is listOf(vararg).
package L6;

public final class p_2 {
    private p_2() {
    }

    public static java.util.List<Object> b0(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
