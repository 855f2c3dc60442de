// Stand-in for an obfuscated copy of Compose's FontWeight companion: i Bold, h Bold (the real type).
package V0;

public final class k_2 {
    public static final androidx.compose.ui.text.font.FontWeight i = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight h = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    private k_2() {
    }

    /** Bold, as the dialogs' titles name it */
    public static final androidx.compose.ui.text.font.FontWeight c = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
