/*
 * Pairs with the given port and code through AdbWifiHelper, maps the result's ordinal to an
 * analytics CodeResult, reports it as adbact_wadb_pair, and returns the raw pair result unchanged.
 */
package torsavio

import app.agent3.TaggedLogger
import app.analytics.CodeResult
import common.camelToSnake
import common.maskString
import logging.Logger
import app.push.ReporterHolder

internal suspend fun AdbActivator.onPairCalled(
    port: Int,
    pairingKey: String
): PairError {
    TaggedLogger.logTrace("Activate", "pair called, code: ${maskString(pairingKey, 1, 1, 0)}, port: $port")
    val pairResult = AdbWifiHelper.pair(port = port, pairingCode = pairingKey)
    // dispatch on the enum's declaration order
    val code: CodeResult = when (pairResult.ordinal) {
        0 -> CodeResult.OK
        1 -> CodeResult.CODE_INVALID
        2, 3 -> CodeResult.PORT_INVALID
        else -> CodeResult(pairResult.name.camelToSnake(), 3)
    }
    Logger.get("TorsaVioEvent").info("wadbPair called")
    // Tracking is skipped when no reporter is set; the result is returned either way.
    ReporterHolder.reporter?.track(
        "adbact_wadb_pair",
        mapOf("result" to code.code)
    )
    return pairResult
}
