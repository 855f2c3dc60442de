// Stand-in for an obfuscated copy of kotlin.collections' ArraysKt (J: contains).
package L6;

public final class l_2 {
    private l_2() {
    }

    public static boolean J(Object element, Object[] array) {
        for (Object item : array) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
