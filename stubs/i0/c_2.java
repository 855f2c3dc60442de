// Stand-in for an obfuscated copy of Compose's Alignment.Horizontal.
package i0;

public interface c_2 {
    int a(int size, int space, c1.k_2 layoutDirection);
}
