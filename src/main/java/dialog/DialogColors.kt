package dialog

/** The text colours of a confirm dialog's first (cancel) and last (confirm) buttons. */
object DialogColors {
    @JvmStatic
    fun firstButtonColor(composer: W.r_2): Long = 0xFF757575L shl 32

    @JvmStatic
    fun lastButtonColor(composer: W.r_2): Long = (composer.l(N.T_2.a) as N.Q).i()
}
