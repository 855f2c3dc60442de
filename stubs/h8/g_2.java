// Stand-in for an obfuscated copy of kotlin-reflect's TypeConstructorMarker.
package h8;

public interface g_2 {
}
