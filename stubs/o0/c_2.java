// Stand-in for an obfuscated copy of Compose's Offset (the box of a packed x and y).
package o0;

public final class c_2 {
    public final long a;

    public c_2(long value) {
        this.a = value;
    }
}
