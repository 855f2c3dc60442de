/*
 * Pairs with adb on a localhost port using this helper's device name and keys, and suspends until
 * PairerImpl, which holds the continuation, resumes it.
 */
package torsavio

import com.bralezo.wadb.AdbException
import com.bralezo.wadb.ConstructException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

internal suspend fun AdbWifiHelper.pairWadb(
    pairerImplRef: Ref.ObjectRef<PairerImpl?>,
    port: Int,
    pairingCode: String
): PairError = suspendCancellableCoroutine { cont ->
    try {
        val pairerImpl = PairerImpl(cont)
        // Published before pair() runs so the caller can reach the pairer while pairing is
        // pending.
        pairerImplRef.element = pairerImpl
        pairerImpl.pair(
            "127.0.0.1:${port}",
            pairingCode,
            deviceName,
            publicKey,
            privateKey,
        )
        Logger.get("AdbWifiHelper").debug("func pair executed")
    } catch (e: ConstructException) {
        Logger.get("AdbWifiHelper").error("The pairing error occurred  with error code ${e.code} : $e")
        // Either exception resumes with toPairingResult of its code instead.
        cont.resume(toPairingResult(e.code))
    } catch (e: AdbException) {
        cont.resume(toPairingResult(e.code))
    }
}
