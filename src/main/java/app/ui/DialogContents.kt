package app.ui

/** Dialog composables, in the form of the obfuscated Compose runtime. */
object DialogContents {
    /** A dialog around [content]; a request to dismiss it runs [onDismissRequest]. */
    @JvmStatic
    fun DialogContent(
        onDismissRequest: f1.f_2, modifier: i0.r_2?, color: Long, scrollState: T.p_2?, properties: A.B_2?,
        content: e0.a_2, composer: W.r_2, changed: Int,
    ) {
        composer.openNode(host.Node("dialog", null, onDismissRequest, 0L))
        content.m(composer, 0)
        composer.closeNode()
    }

    /** A library composable that app.common.RecomposeDispatcher case 7 re-runs: its body is not here, and nothing registers its restart. */
    @JvmStatic
    fun ContextDialog(owner: H0.W_2, composer: W.r_2, changed: Int): Unit = throw UnsupportedOperationException("ContextDialog")
}
