package app.util

import android.os.VibrationEffect

/** The vibrations the app plays. */
object VibrationPattern {
    /** A short buzz of 100 ms at the default strength, as a tap gets. */
    fun shortEffect(): VibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
}
