// Stand-in for an obfuscated copy of kotlin-reflect's Modality.
package o7;

public enum x_2 {
    FINAL, OPEN, ABSTRACT, SEALED
}
