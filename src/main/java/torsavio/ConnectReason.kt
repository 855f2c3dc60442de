package torsavio

/** Why a connection to adbd is made: a port typed in by the remote client, or found by mDNS. */
enum class ConnectReason {
    INPUT,

    /** A port found by mDNS. */
    MDNS,
}
