package app.common

/** The actions that ConfirmDialogParams puts in place of a missing onConfirm. */
object DefaultDialogActions {
    /** The default of the constructor: does nothing. */
    @JvmField
    val EMPTY_ACTION = X6.a_2 { K6.C_2.a }

    /** What reset() leaves: does nothing. */
    @JvmField
    val RESET_ACTION = X6.a_2 { K6.C_2.a }
}
