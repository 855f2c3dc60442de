// Stand-in for Compose's ColumnKt under a readable-looking name, over the obfuscated E.x_2.
package app.layout;

public final class ColumnMeasurement {
    private ColumnMeasurement() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment,
            app.compose.runtime.Composer composer, int changed) {
        return E.x_2.a((E.i_2) arrangement, (i0.g_2) alignment, (W.r_2) composer, changed);
    }
}
