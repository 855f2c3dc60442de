package annotations

/** Keeps a Gson-mapped field or a class from being renamed or removed by R8. */
typealias Keep = androidx.annotation.Keep
