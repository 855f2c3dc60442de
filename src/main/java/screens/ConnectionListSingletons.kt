package screens

import top.bralezo.ardp.agentpro.R

/** The active-connections list's shared composables. */
object ConnectionListSingletons {
    /** The label of a connection's disconnect button. */
    @JvmField
    val buttonContent = e0.a_2(X6.o { _, composer, _ ->
        val c = composer as W.r_2
        c.record(host.Node("text", a.a_2.T(R.string.active_call_list_disconnect, c), null, 0L))
        K6.C_2.a
    })
}
