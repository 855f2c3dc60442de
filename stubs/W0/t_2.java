// Stand-in for an obfuscated copy of Compose's OffsetMapping type (only compiled).
package W0;

public interface t_2 {
}
