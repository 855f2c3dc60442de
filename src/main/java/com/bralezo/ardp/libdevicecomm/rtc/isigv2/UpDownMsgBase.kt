package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import kotlin.reflect.full.memberProperties

abstract class UpDownMsgBase {
    // True when exactly one member property of this message holds a non-null value.
    fun hasSingleMatchingHandler(): Boolean {
        var rtn: Any? = false

        // Uses the runtime subclass, so its own fields and inherited ones are all scanned.
        val handlers = this::class.memberProperties

        var foundCount = 0

        // A second non-null value sets false and stops; finding none leaves it false.
        for (element1 in handlers) {
            if (element1.getter.call(this) == null)
                continue
            if (foundCount == 0) {
                foundCount += 1
                rtn = true
                continue
            }
            rtn = false
            break
        }

        return rtn as Boolean
    }
}
