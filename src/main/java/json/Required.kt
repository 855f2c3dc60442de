package json

/** A field that must be present in decoded JSON: the same marker as [annotations.NotNull]. */
typealias Required = annotations.NotNull
