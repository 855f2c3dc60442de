// Stand-in for an obfuscated copy of Compose's LegacyTextFieldState (b: hasFocus; only compiled: ContentLambda's cursor case has no caller).
package I;

public final class g0_2 {
    public boolean b() {
        return false;
    }
}
