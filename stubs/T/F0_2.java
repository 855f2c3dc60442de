// Stand-in for an obfuscated merged lambda class (variant 29: the "sign in by QR code" checkbox sets the choice).
package T;

public final class F0_2 implements X6.k_2 {
    private final app.wxlogin.WxSignInViewModel viewModel;

    public F0_2(int variant, app.wxlogin.WxSignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object n(Object checked) {
        viewModel.qrLoginEnabled.setValue(checked);
        return K6.C_2.a;
    }
}
