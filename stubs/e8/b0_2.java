// Stand-in for an obfuscated copy of kotlin-reflect's Variance.
package e8;

public enum b0_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
