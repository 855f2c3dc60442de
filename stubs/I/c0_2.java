// Stand-in for an obfuscated Compose foundation composable (g), re-run only by app.common.RecomposeDispatcher case 3.
package I;

public final class c0_2 {
    private c0_2() {
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void g(M.M_2 value, W.r_2 composer, int changed) {
        throw new UnsupportedOperationException("library composable I.c0_2.g");
    }
}
