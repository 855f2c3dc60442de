/*
 * Info codes: none, or a suspected fraud risk detected; the companion object is empty.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

enum class InfoCode {
    NONE,
    SUSPECTED_FRAUD_RISK_DETECTED;

    companion object
}
