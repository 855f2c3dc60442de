package app.common

/** The terminal id sent to the backend: the Android id in upper case, in groups of four joined by "-". */
fun formatTerminalId(androidId: String): String = androidId.uppercase().chunked(4).joinToString("-")
