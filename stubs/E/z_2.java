// Stand-in for the obfuscated Column measure policy.
package E;

public final class z_2 implements F0.I_2, app.layout.ColumnMeasurePolicy {
}
