package com.bralezo.ardp.agent

import android.app.Activity

/** The activity that wakes the device; it also keeps when adbd was born. */
class WakeupActivity : Activity() {
    companion object {
        /** The elapsedRealtime (ms) at which adbd started; 0 when unknown. */
        @JvmStatic
        var adbdBirth: Long = 0L
    }
}
