/*
 * Stores the context-derived log prefix in a Compose state holder, replacing any previous value.
 */
package app.agent.env

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.buildLogPrefix

class StateFetcher(private val stateHolder: MutableState<Any?>, private val context: Context) {
    suspend fun fetch() {
        stateHolder.value = context.buildLogPrefix()
    }
}
