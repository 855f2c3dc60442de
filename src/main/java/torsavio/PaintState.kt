package torsavio

/** The state of the daemon's activation: [shader] holds whether it is activated. */
class PaintState {
    @JvmField
    val shader: W.Y_2 = W.e_2.P(false, W.T_2.f)
}
