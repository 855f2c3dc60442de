// Stand-in for Compose's RowKt under a readable-looking name, over the obfuscated E.a0_2.
package app.layout;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, app.flow.VerticalAlignment alignment,
            app.compose.runtime.Composer composer, int changed) {
        return E.a0_2.a(arrangement, alignment.value, (W.r_2) composer, changed);
    }
}
