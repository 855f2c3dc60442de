// Stand-in for obfuscated kotlin.collections statics: L is listOf(element).
package F3;

public final class a_2 {
    private a_2() {
    }

    public static java.util.List<Object> L(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
