package app.common

/** A guide dialog (e.g. to the accessibility settings), shown while [showState] holds true. */
class GuideState {
    @JvmField
    val showState: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
