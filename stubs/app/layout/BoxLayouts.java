// Stand-in for Compose's BoxKt under a readable-looking name, over the obfuscated E.q_2.
package app.layout;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static app.measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return E.q_2.e(alignment, propagateMinConstraints);
    }
}
