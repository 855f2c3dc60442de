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
}
