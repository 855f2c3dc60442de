// Stand-in for an obfuscated copy of kotlin-reflect's ClassKind.
package o7;

public enum f_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
