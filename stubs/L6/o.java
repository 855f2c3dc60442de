// Stand-in for an obfuscated copy of kotlin.collections' CollectionsKt (E0: last).
package L6;

public final class o {
    private o() {
    }
    public static Object E0(java.util.List list) {
        // Empty input throws IndexOutOfBoundsException, not Kotlin's NoSuchElementException.
        return list.get(list.size() - 1);
    }

    /** minOrNull */
    public static Float I0(Iterable<Float> values) {
        Float min = null;
        for (Float value : values) {
            // NaN is kept only when first; Kotlin's minOrNull gives NaN if any is.
            min = min == null || value < min ? value : min;
        }
        return min;
    }

    /** maxOrNull */
    public static Float H0(Iterable<Float> values) {
        Float max = null;
        for (Float value : values) {
            max = max == null || value > max ? value : max;
        }
        return max;
    }

    /** plus(collection, elements) */
    public static java.util.List<Object> M0(java.util.Collection<?> list, Iterable<?> elements) {
        java.util.List<Object> result = new java.util.ArrayList<>(list);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** toList */
    public static java.util.List<Object> Q0(Iterable<?> items) {
        java.util.List<Object> result = new java.util.ArrayList<>();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
