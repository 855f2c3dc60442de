// Stands in for MiPush's host resolver, its results and its HTTP request helper under readable-looking names; only compiled (their copies in app.gesture have no caller).
package app.gesture

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

/** A request's kind ([type] 1: a GET of a URL, 2: a host list). */
class RequestInfo {
    @JvmField var type = 0

    companion object {
        /** GETs [url]: its body, or null on a non-200 answer. */
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun execute(context: Context, url: String, params: Any?): String? {
            val c = URL(url).openConnection() as HttpURLConnection
            try {
                return if (c.responseCode == 200) c.inputStream.bufferedReader().readText() else null
            } finally {
                c.disconnect()
            }
        }
    }
}

/** A resolved host and its path. */
class HostEntry(@JvmField val host: String?, @JvmField val path: String?)

/** The hosts resolved for a name, with the results of using them. */
class ServerResolveResult(val host: String) {
    val results = ArrayList<String>()

    fun getHosts(url: String): ArrayList<String> = ArrayList()

    fun recordResult(host: String, code: Int, cost: Long, size: Long, e: Exception?) {
        results.add("$host $code")
    }
}

class HostResolver {
    fun resolve(host: String, force: Boolean) = ServerResolveResult(host)

    companion object {
        private val instance = HostResolver()

        @JvmStatic
        fun getInstance() = instance
    }
}
