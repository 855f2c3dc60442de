package testing

import org.junit.rules.ExternalResource
import server.BackendServer

/** The local backend for each test, named to the app as its API base (`ardp.api.url`) until the test ends. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer()
        System.setProperty("ardp.api.url", server.url)
    }

    override fun after() {
        server.close()
        System.clearProperty("ardp.api.url")
    }

    /** The analytics events named [name] that reached the backend, once there are [count] of them (waits at most 10 s). */
    fun events(name: String, count: Int = 1): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (server.events.count { "\"event\":\"$name\"" in it } < count && System.currentTimeMillis() < end) Thread.sleep(10)
        return server.events.filter { "\"event\":\"$name\"" in it }
    }
}
