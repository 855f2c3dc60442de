package app.analytics

import tracking.FaultKind

/** The cause of a service fault: the local fault kinds that the service tracks. */
typealias ServiceFault = FaultKind

/** The name a service-fault cause is reported under. */
val ServiceFault.value: String
    get() = name
