package app.common

/** The dialogs' button colours. */
object ComposeTheme {
    /** The confirm button's text colour: the theme's primary. */
    @JvmStatic
    fun confirmButtonColor(composer: W.r_2): Long = (composer.l(N.T_2.a) as N.Q).i()

    /** A neutral button's text colour: grey. */
    @JvmStatic
    fun neutralButtonColor(composer: W.r_2): Long = 0xFF757575L shl 32
}
