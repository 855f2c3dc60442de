// Stand-in for an obfuscated copy of kotlin-reflect's TypeVariance.
package h8;

public enum h_2 {
    INV, IN, OUT
}
