// Stand-in for an obfuscated copy of Compose's Modifier.Element.
package i0;

public interface p_2 extends r_2 {
}
