package app.accessibility;

import android.content.Context;

import app.coroutines.AppScope;
import app.settings.SettingsViewModel;

/** The settings row's filled-button click (variant 17): its body is not in the tree, so it does nothing. */
public final class ContextActionLambda extends Y6.n implements X6.a_2 {
    public final Context context;
    public final AppScope scope;
    public final SettingsViewModel viewModel;
    public final int variant;

    public ContextActionLambda(Context context, AppScope scope, SettingsViewModel viewModel, int variant) {
        super(0);
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object f() {
        return K6.C_2.a;
    }
}
