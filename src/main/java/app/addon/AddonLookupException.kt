package app.addon

/** No app on the device answers the daemon's wake-up request. */
class AddonLookupException(message: String) : Exception(message)
