// Stand-in for an obfuscated copy of Compose's BiasAlignment.
package i0;

public final class i_2 {
}
