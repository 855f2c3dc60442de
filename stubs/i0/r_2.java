// Stand-in for the obfuscated Compose Modifier type; the stand-in renderer ignores modifiers.
package i0;

public interface r_2 {
}
