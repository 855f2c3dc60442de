/*
 * Persists ktor's cookies as one JSON text in the preference store, keyed by site and then by
 * cookie name. Every read and every add parses the whole text again under one Mutex. Each add
 * writes the whole text back, so cookies that load already dropped as expired also leave the
 * store.
 */
package app.agent2

import app.agent3.PrefKey
import app.agent3.getStringPref
import app.agent3.writeString
import com.bralezo.ardp.agent.AgentApp
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * The ktor cookie store of the app, kept in the "AgreeDRP" DataStore under COOKIES as
 * `{"<scheme://host[:port]>":{"<name>":{"name","value","encoding","maxAge","expires","domain","path",
 * "secure","httpOnly","extensions"}}}` (the form the 1348 migration writes). Expired cookies are dropped.
 */
object CookieStorage : CookiesStorage {
    /**
     * Kotlin's Mutex is not reentrant: code already inside withLock must call load directly, never
     * getCookiesByUrl.
     */
    private val mutex = Mutex()

    /** The live cookies stored for [url], a key such as [ApiUrls.getHost]. */
    suspend fun getCookiesByUrl(url: String): List<Cookie> = mutex.withLock { load()[url].orEmpty().values.toList() }

    /**
     * Filters by path prefix after the site key, and a cookie with no path counts as "/". For
     * example, a cookie at "/api" is sent for "/api/v1" but not for "/login".
     */
    override suspend fun get(requestUrl: Url): List<Cookie> =
        getCookiesByUrl(keyOf(requestUrl)).filter { requestUrl.encodedPath.startsWith(it.path ?: "/") }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) = mutex.withLock {
        // load returns read-only maps, so both levels are copied into mutable maps before the
        // change.
        val all = load().mapValues { it.value.toMutableMap() }.toMutableMap()
        val site = all.getOrPut(keyOf(requestUrl)) { mutableMapOf() }
        // A cookie that is already expired, or one with an empty value, removes any stored cookie
        // of that name instead of being saved.
        val expired = cookie.expires?.let { it.timestamp <= System.currentTimeMillis() } ?: false
        if (expired || cookie.value.isEmpty()) site.remove(cookie.name) else site[cookie.name] = cookie
        val json = JsonObject(all.mapValues { (_, cs) -> JsonObject(cs.mapValues { encode(it.value) }) })
        writeString(AgentApp.App, PrefKey.COOKIES, json.toString())
    }

    override fun close() {}

    private fun keyOf(url: Url): String =
        url.protocol.name + "://" + url.host + (if (url.port == url.protocol.defaultPort) "" else ":" + url.port)

    private suspend fun load(): Map<String, Map<String, Cookie>> {
        val text = getStringPref(AgentApp.App, PrefKey.COOKIES) ?: return emptyMap()
        val now = System.currentTimeMillis()
        // A cookie with no expires counts as never expiring; maxAge is not checked.
        return JsonConfig.JSON.parseToJsonElement(text).jsonObject.mapValues { (_, site) ->
            site.jsonObject.mapValues { decode(it.value.jsonObject) }.filterValues { c -> (c.expires?.timestamp ?: Long.MAX_VALUE) > now }
        }
    }

    /**
     * encoding is stored as its ordinal and read back by index into CookieEncoding.entries. A null
     * domain or path becomes JSON null.
     */
    private fun encode(c: Cookie): JsonElement = JsonObject(mapOf(
        "name" to JsonPrimitive(c.name), "value" to JsonPrimitive(c.value),
        "encoding" to JsonPrimitive(c.encoding.ordinal), "maxAge" to JsonPrimitive(c.maxAge),
        "expires" to (c.expires?.let { JsonPrimitive(it.timestamp) } ?: JsonNull),
        "domain" to JsonPrimitive(c.domain), "path" to JsonPrimitive(c.path),
        "secure" to JsonPrimitive(c.secure), "httpOnly" to JsonPrimitive(c.httpOnly),
        "extensions" to JsonObject(c.extensions.mapValues { JsonPrimitive(it.value) }),
    ))

    private fun decode(o: JsonObject): Cookie {
        // A missing key, a non-primitive value and JSON null all give null.
        fun str(k: String) = (o[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        return Cookie(
            name = str("name")!!, value = str("value").orEmpty(),
            encoding = CookieEncoding.entries[o["encoding"]?.jsonPrimitive?.int ?: 0],
            maxAge = o["maxAge"]?.jsonPrimitive?.int ?: 0,
            expires = (o["expires"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let { GMTDate(it.long) },
            domain = str("domain"), path = str("path"),
            secure = o["secure"]?.jsonPrimitive?.boolean ?: false,
            httpOnly = o["httpOnly"]?.jsonPrimitive?.boolean ?: false,
            extensions = (o["extensions"] as? JsonObject)?.mapValues { (it.value as? JsonPrimitive)?.takeIf { v -> v !is JsonNull }?.content }.orEmpty(),
        )
    }
}
