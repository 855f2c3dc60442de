// Stands in for an obfuscated Material3 internal drag runner (androidx.compose.material3.internal.a_2); only compiled (its user in app.agent.push has no caller).
package androidx.compose.material3.internal

import app.slider.SliderImplDragTask

/** Runs a range slider's drag. */
object a_2 {
    @JvmStatic
    suspend fun a(reader: () -> Boolean, task: SliderImplDragTask) = task.run()
}
