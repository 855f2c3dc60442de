/*
 * Opens the base URL, then logs and reports a guide-view event tagged with the trigger's key.
 */
package app.agent.env

import android.content.Context
import app.agent2.ApiUrls
import app.analytics.Trigger
import app.common.openUri
import app.push.ReporterHolder
import app.guide.GuideRequest
import app.logging.Logger

class CompatGuideTracker(private val context: Context, private val trigger: GuideRequest) {
    suspend fun track() {
        context.openUri(ApiUrls.BASE_URL)
        // The cast throws if the request's source is not a Trigger, so nothing is logged or
        // reported in that case.
        val fromValue = trigger.from as Trigger
        Logger.tagged("TriggeredEvents").info("trackViewCompatibilityGuide called, from: $fromValue")
        // Reporting is skipped when no reporter is set.
        ReporterHolder.reporter?.track("view_compatibility_guide", mapOf("from" to fromValue.key))
    }
}
