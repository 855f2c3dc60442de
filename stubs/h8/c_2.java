// Stand-in for an obfuscated copy of kotlin-reflect's CapturedTypeMarker.
package h8;

public interface c_2 extends e_2 {
}
