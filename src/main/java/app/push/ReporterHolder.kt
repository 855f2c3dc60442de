package app.push

import app.gesture.CoroutineHelper

/** The app-wide holders that push and analytics code reach: the analytics [reporter]. */
object ReporterHolder {
    /** The analytics reporter, set by AgentApp at start; null drops events. */
    @JvmField
    var reporter: CoroutineHelper? = null
}
