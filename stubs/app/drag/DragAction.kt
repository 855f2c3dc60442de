// Stands in for Compose's drag block (suspend DragScope.() -> Unit) under a readable-looking name; only compiled (its users in app.agent.push have no caller).
package app.drag

/** A drag's body. */
fun interface DragAction {
    suspend fun run()
}
