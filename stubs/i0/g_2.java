// Stand-in for an obfuscated copy of Compose's BiasAlignment.Horizontal.
package i0;

public final class g_2 {
}
