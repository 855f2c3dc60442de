// Stand-in for an obfuscated copy of Compose's WindowInfo type.
package I0;

public interface e1 {
}
