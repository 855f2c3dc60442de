// Stand-in for an obfuscated copy of Compose's Brush type.
package p0;

public interface n {
}
