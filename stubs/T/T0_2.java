// Stand-in for obfuscated Material3 dialog slot colours.
package T;

public final class T0_2 {
    public final long b;
    public final long c;
    public final long d;

    public T0_2(long b, long c, long d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
