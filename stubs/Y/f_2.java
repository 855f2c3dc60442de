// Stand-in for an obfuscated copy of androidx.collection's ScatterSetWrapper (a: the wrapped set).
package Y;

public final class f_2 extends java.util.AbstractSet<Object> {
    public final x_2 a;

    public f_2(x_2 set) {
        this.a = set;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
