// Stand-in for an obfuscated copy of Compose's IntOffset (the box of a packed x and y).
package c1;

public final class h_2 {
    public final long a;

    public h_2(long value) {
        this.a = value;
    }
}
