// Stand-in for an obfuscated copy of Compose's Alignment (align a packed size in a packed space).
package i0;

public interface d_2 {
    long a(long size, long space, c1.k_2 layoutDirection);
}
