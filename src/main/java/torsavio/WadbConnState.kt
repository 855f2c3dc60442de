package torsavio

/**
 * The state of the link to this device's adbd. [handleWadbPortSet] reads the order by position:
 * CONNECTED is 2, UNPAIRED 5, CONN_REFUSED 6 and TIMEOUT 8 (the two results that mean a bad port).
 */
enum class WadbConnState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    CLOSED_PASSIVELY,
    UNKNOWN,
    UNPAIRED,
    CONN_REFUSED,
    CONSTRUCT_FAILED,
    TIMEOUT,
}
