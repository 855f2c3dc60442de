// Stand-in for an obfuscated copy of a kotlin-reflect type marker (SimpleTypeMarker's cast target).
package h8;

public interface f_2 {
}
