/*
 * Holds three composable button labels for the privacy dialog; each records one text node for its
 * string resource.
 */
package app.agent.env

import top.bralezo.ardp.agentpro.R

/** The privacy dialog's button labels. */
object PrivacyButtonLabels {
    @JvmField
    val decline = label(R.string.privacy_decline)

    @JvmField
    val accept = label(R.string.privacy_accept)

    @JvmField
    val gotIt = label(R.string.btn_got_it)

    /**
     * Each label is built once, when the object loads, and every dialog shares it.
     */
    private fun label(id: Int) = X6.o { _, composer, _ ->
        val c = composer as W.r_2
        c.record(host.Node("text", a.a_2.T(id, c), null, 0L))
        K6.C_2.a
    }
}
