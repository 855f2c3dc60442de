package app.gesture

import agent.device.DeviceInfo
import app.network.postToObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The analytics reporter (ReporterHolder.reporter): posts each event, with its parameters, this device's
 * terminal id and the time, as JSON to the analytics observer ([postToObserver]), in [scope].
 */
class CoroutineHelper(private val scope: CoroutineScope) {
    fun track(event: String, params: Map<String, Any?>?) {
        val body = buildJsonObject {
            put("event", event)
            put("tid", DeviceInfo.termId)
            put("time", System.currentTimeMillis())
            put("params", JsonObject(params.orEmpty().mapValues { json(it.value) }))
        }.toString()
        scope.launch { postToObserver(body) }
    }

    /** Reports [event] (its name) with no parameters. */
    fun offer(event: Any?) = track(event.toString(), null)

    private fun json(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
