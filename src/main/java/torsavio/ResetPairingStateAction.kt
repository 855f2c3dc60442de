package torsavio

/**
 * The activation dialog's button: kind 0 ("got it") clears the finished attempt, kind 1 (cancel)
 * also drops the activation state shown. Both close the dialog.
 */
class ResetPairingStateAction(private val state: ActivationDialogState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.attemptEnded.value = false
        if (kind == 1) state.activated.value = false
        state.shown.value = false
    }
}
