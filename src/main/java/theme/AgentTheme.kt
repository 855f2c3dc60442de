package theme

/** The app's theme around [content]: the light or [dark] colours of the Material locals. */
object AgentTheme {
    @JvmStatic
    fun apply(dark: Boolean, content: Any, composer: runtime.Composer, changed: Int) {
        val background = if (dark) 0xFF1C1B1FL shl 32 else 0xFFFFFFFFL shl 32
        W.e_2.b(
            arrayOf(palette.DrawerLocals.THEME.a(palette.DrawerTheme(background))),
            { c, _ -> @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>).invoke(c, 0) },
            composer as W.r_2, changed
        )
    }
}
