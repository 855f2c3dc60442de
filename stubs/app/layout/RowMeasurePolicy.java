// Stand-in for a row's MeasurePolicy under a readable-looking name: the obfuscated E.c0_2 implements it.
package app.layout;

public interface RowMeasurePolicy {
}
