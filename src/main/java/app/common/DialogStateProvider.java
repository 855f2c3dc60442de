package app.common;

import app.compose.runtime.Composer;

/** Remembers the states that the dialogs row's overlays are made from. */
public final class DialogStateProvider {
    private DialogStateProvider() {
    }

    public static Object rememberState(Composer composer) {
        return remember(composer);
    }

    public static Object rememberVisibility(Composer composer) {
        return remember(composer);
    }

    private static Object remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == app.compose.runtime.ComposerDefaults.EMPTY) {
            state = W.e_2.P(false, W.T_2.f);
            composer.updateRememberedValue(state);
        }
        return state;
    }
}
