package torsavio

/**
 * The state of the daemon's activation, as the activation dialog shows it: [activated] holds whether
 * it is activated, [attemptEnded] whether an attempt has ended (the dialog then offers "got it").
 */
class ActivationDialogState {
    @JvmField
    val activated: W.Y_2 = W.e_2.P(false, W.T_2.f)

    @JvmField
    val attemptEnded: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** Whether the activation dialog is shown. */
    @JvmField
    val shown: W.Y_2 = W.e_2.P(false, W.T_2.f)

    /** Whether a remote client is driving an activation (the dialog shows progress, no button). */
    @JvmField
    val busy: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
