// Stand-in for an obfuscated copy of kotlin-reflect's KotlinTypeMarker.
package h8;

public interface d_2 {
}
