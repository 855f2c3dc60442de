// Stand-in for an obfuscated copy of kotlin-reflect's SimpleTypeMarker.
package h8;

public interface e_2 extends d_2 {
}
