package torsavio

/** Where the activation stands: nothing connected, connecting to adbd, or the daemon started. */
enum class ConnState {
    NotConnected,
    Connecting,
    Activated,
}
