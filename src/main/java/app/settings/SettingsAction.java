package app.settings;

/** The settings row's text-button click (variant 1): its body is not in the tree, so it does nothing. */
public final class SettingsAction extends Y6.n implements X6.a_2 {
    public final SettingsViewModel viewModel;
    public final int variant;

    public SettingsAction(SettingsViewModel viewModel, int variant) {
        super(0);
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object f() {
        return K6.C_2.a;
    }
}
