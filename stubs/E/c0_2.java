// Stand-in for the obfuscated Row measure policy.
package E;

public final class c0_2 implements F0.I_2, app.layout.RowMeasurePolicy {
}
