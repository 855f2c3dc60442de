// Stand-in for a column's MeasurePolicy under a readable-looking name: the obfuscated E.z_2 implements it.
package app.layout;

public interface ColumnMeasurePolicy {
}
