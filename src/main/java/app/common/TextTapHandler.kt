package app.common

/** The tap handler of clickable text: hands the tapped character offset to [handler]. */
class TextTapHandler(val layoutResult: W.Y_2, val handler: X6.k_2, val variant: Int) : X6.k_2 {
    override fun n(offset: Any?): Any? = handler.n(offset)
}
