// Stand-in for a Compose ui library composable under a readable-looking name (notifyResult), re-run only by app.common.RecomposeDispatcher case 8.
package app.media;

public final class FontCallback {
    private FontCallback() {
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void notifyResult(e2.p_2 value, W.r_2 composer, int changed) {
        throw new UnsupportedOperationException("library composable FontCallback.notifyResult");
    }
}
