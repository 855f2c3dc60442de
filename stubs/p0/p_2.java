// Stand-in for an obfuscated copy of Compose's Canvas (type).
package p0;

public interface p_2 {
}
