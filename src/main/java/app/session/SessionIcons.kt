package app.session

import host.Node

/** The icons of a session row. */
object SessionIcons {
    /** The action button's icon. */
    @JvmField
    val actionIcon = e0.a_2(X6.o { _, composer, _ -> (composer as W.r_2).record(Node("icon", "MoreVert", null, 0L)); K6.C_2.a })
}
