// Stand-in for an obfuscated copy of Compose's BiasAlignment.Vertical.
package i0;

public final class h_2 {
}
