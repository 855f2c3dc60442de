package app.guide

/** A request to show the compatibility guide, [from] where it was asked (an app.analytics.Trigger). */
class GuideRequest(val from: Any)
