package app.analytics

import org.slf4j.LoggerFactory

/**
 * The sign-in's part of AnalyticsTracker until AnalyticsTracker.kt (issue 13) joins the build, which
 * then replaces this file: logs the sign-in event (no reporter is set up yet).
 */
object AnalyticsTracker {
    fun trackLogin(loginMethod: LoginMethod) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackLogin called, method: $loginMethod")
    }
}
