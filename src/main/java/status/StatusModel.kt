package status

import kotlinx.coroutines.flow.StateFlow

/** A status row's icon, its tint (a `p0.s_2` colour) and its label, each as a flow. */
class StatusModel(
    @JvmField val icon: StateFlow<v0.e_2>,
    @JvmField val tint: StateFlow<p0.s_2>,
    @JvmField val label: StateFlow<String>,
)
