package com.bralezo.ardp.agent

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import host.ObfuscatedContent

/**
 * The ringing screen of an incoming control request: who asks, and Accept and Reject. It shows over
 * the lock screen and turns the screen on.
 */
class RingingActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        val callerInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_CALLER_INFO, CallerInfo::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_CALLER_INFO)
        } ?: CallerInfo()
        val ringTimestamp = intent.getLongExtra(EXTRA_RING_TIMESTAMP, System.currentTimeMillis())
        setContent {
            ObfuscatedContent { composer -> RingingThemeLambda(callerInfo, ringTimestamp).invoke(composer, 0) }
        }
    }

    /** The caller of a ringing request: its call number and display name. */
    class CallerInfo : Parcelable {
        @JvmField
        var callerNumber = ""

        @JvmField
        var callerName = ""

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callerNumber)
            dest.writeString(callerName)
        }

        companion object {
            @JvmField
            val CREATOR = CallerInfoCreator()
        }
    }

    companion object {
        const val EXTRA_CALLER_INFO = "top.bralezo.ardp.agentpro.EXTRA_CALLER_INFO"
        const val EXTRA_RING_TIMESTAMP = "top.bralezo.ardp.agentpro.EXTRA_RING_TIMESTAMP"
    }
}
