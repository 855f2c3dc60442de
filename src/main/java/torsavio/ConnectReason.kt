package torsavio

/** Why a connection to adbd is made: a port typed in by the remote client. */
enum class ConnectReason {
    INPUT,
}
