// Stand-in for an obfuscated copy of Compose's IntSize (the box of a packed width and height).
package c1;

public final class j {
    public final long a;

    public j(long value) {
        this.a = value;
    }
}
