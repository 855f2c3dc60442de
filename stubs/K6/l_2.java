// Stand-in for an obfuscated copy of kotlin.Pair (a first, b second).
package K6;

public final class l_2 {
    public final Object a;
    public final Object b;

    public l_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
