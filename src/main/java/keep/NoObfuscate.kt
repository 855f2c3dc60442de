package keep

/** Keeps a class or member name for reflection and JSON: the same marker as [annotations.Keep]. */
typealias NoObfuscate = annotations.Keep
