package app.common

/**
 * Each invocation of the returned block creates a new TextTapHandler.
 */
fun ComposeLauncherCollector(state: W.Y_2, handler: X6.k_2): suspend B0.I_2.() -> Unit = {
    C.d(this, TextTapHandler(state, handler, 1))
}
