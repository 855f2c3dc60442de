// Stand-in for an obfuscated copy of Compose's WindowInsets: a top, b bottom, c left, d right, in pixels (only compiled).
package E;

public interface j0_2 {
    int a(c1.b_2 density);

    int b(c1.b_2 density);

    int c(c1.b_2 density, c1.k_2 direction);

    int d(c1.b_2 density, c1.k_2 direction);
}
