// Stand-in for an obfuscated copy of androidx.collection's (Mutable)ScatterSet: a metadata, b elements; a(e) adds.
package Y;

public final class x_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    private final java.util.Set<Object> added = new java.util.HashSet<>();

    public boolean a(Object element) {
        return added.add(element);
    }
}
