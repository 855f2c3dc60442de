// Stand-in for Compose's MeasurePolicy under a readable-looking name: the obfuscated F0.I_2 extends it.
package app.measure;

public interface MeasurePolicy {
}
