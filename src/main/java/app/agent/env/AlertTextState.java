/*
 * Mutable alert holder: a state made by W.e_2.P starting at false, text starting empty, and close
 * and action callbacks starting null.
 */
package app.agent.env;

import kotlin.jvm.functions.Function0;

public final class AlertTextState {
    public final W.Y_2 state;
    public CharSequence text;
    public Function0 onClose;
    public Function0 onAction;

    public AlertTextState() {
        this.state = W.e_2.P(Boolean.FALSE, W.T_2.f);
        this.text = "";
        this.onClose = null;
        this.onAction = null;
    }
}
