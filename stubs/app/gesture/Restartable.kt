// Stands in for Material3's drag runner of SliderState (readable-looking name); only compiled (its user in app.agent.push has no caller).
package app.gesture

import app.drawer.SliderDragTask

/** Runs a slider's drag. */
object Restartable {
    suspend fun restartOnChange(reader: () -> Boolean, task: SliderDragTask) = task.run()
}
