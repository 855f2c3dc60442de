// Stand-in for the obfuscated Material3 ModalBottomSheet and rememberModalBottomSheetState (only compiled).
package T;

public final class N0_2 {
    private N0_2() {
    }

    public static void a(Object onDismissRequest, i0.r_2 modifier, Object sheetState, float maxWidth, Object shape,
            long containerColor, long contentColor, float elevation, long scrimColor, Object dragHandle, Object insets,
            Object properties, Object content, W.r_2 composer, int changed, int changed1) {
        // Throws here; Material3 shows the sheet.
        throw new UnsupportedOperationException("ModalBottomSheet");
    }

    public static Object f(int changed, int defaults, W.r_2 composer, boolean skipPartiallyExpanded) {
        // Null here, unlike Material3's SheetState.
        return null;
    }
}
