// Stand-in for an obfuscated merged lambda class that shares a ktor package name (variant 7: a tap on
// "sign in by QR code" toggles the choice).
package io.ktor.client.engine.cio;

public final class g_2 implements X6.a_2 {
    private final app.wxlogin.WxSignInViewModel viewModel;

    public g_2(int variant, app.wxlogin.WxSignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object f() {
        viewModel.qrLoginEnabled.setValue(!(Boolean) viewModel.qrLoginEnabled.getValue());
        return K6.C_2.a;
    }
}
