package app.analytics

/** A change of the default network, reported as [value]. */
enum class NetworkChange(val value: String) { Available("available"), Lost("lost"), CapabilitiesChanged("capabilities_changed") }
