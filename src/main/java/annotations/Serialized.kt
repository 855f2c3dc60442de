package annotations

/** Marks a field Gson reads by name; the same keep rule as [Keep]. */
typealias Serialized = Keep
