package app.main

import app.ui.helpers.AppUtils
import top.bralezo.ardp.agentpro.R

/** Parts of the About header. */
object AboutComposables {
    /** The action button's label. */
    @JvmField
    val actionLabel = e0.a_2(X6.o { _, composer, _ -> AppUtils.text(a.a_2.T(R.string.btn_got_it, composer as W.r_2), 0L, composer) })
}
