package app.main

import host.Node

/** The main screen's top-bar icons. */
object MainScreenIcons {
    /** The navigation button's icon (back to the main screen). */
    @JvmField
    val menuIcon = e0.a_2(X6.n { composer, _ -> (composer as W.r_2).record(Node("icon", "ArrowBack", null, 0L)); K6.C_2.a })
}
