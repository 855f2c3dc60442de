package app.common

/** A dialog that is shown while [showState] holds true (the message board's "got it" dialog). */
class DialogHelper {
    @JvmField
    val showState: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
