package torsavio

/**
 * The outcome of a wireless-debugging pairing, from the native result code (see
 * [AdbWifiHelper.toPairingResult]). The order is read by position in [onPairCalled]: Ok, then the
 * wrong code, then the two bad-port results.
 */
enum class PairError {
    Ok,
    WrongCode,
    ConnRefused,
    InvalidAddress,
    PeerClosed,
    UserCancelled,
    Unknown,
}
