// Stand-in for an obfuscated copy of Compose's TextDecoration companion (c: Underline, the real type).
package b1;

public final class j {
    public static final androidx.compose.ui.text.style.TextDecoration c =
            androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
    private j() {
    }
}
