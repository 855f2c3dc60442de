// Stand-in for an obfuscated copy of kotlin-reflect's CaptureStatus.
package h8;

public enum b_2 {
    FOR_SUBTYPING
}
