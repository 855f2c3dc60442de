package app.agent2

/**
 * The addresses of the product's backend, all from one setting: the system property ardp.api.url
 * (e.g. http://127.0.0.1:8080, no trailing slash), else the product's own service.
 */
object ApiUrls {
    /** The API base that request paths ("/misc/conf", ...) are appended to. */
    @JvmStatic
    val apiUrl: String
        get() = System.getProperty("ardp.api.url") ?: "https://service.example"

    /** The website (guides and pages opened in the browser): the same service. */
    @JvmStatic
    val BASE_URL: String
        get() = apiUrl

    /** The cookie store's key for the API: kept equal to [apiUrl]. */
    @JvmStatic
    fun getHost(): String = apiUrl

    /** The service address shown in texts. */
    @JvmStatic
    fun getRequestUrl(): String = apiUrl

    /** The OTA host that serves version.php: the API base when ardp.api.url is set, else the product's OTA host. */
    @JvmStatic
    val otaUrl: String
        get() = System.getProperty("ardp.api.url") ?: "https://ota.example"

    /** Where analytics events are posted: the API base's /observer when ardp.api.url is set, else the product's observer. */
    @JvmStatic
    val observerUrl: String
        get() = System.getProperty("ardp.api.url")?.let { "$it/observer" } ?: "https://upload.example"

    /** The call-signalling websocket base: the system property ardp.signal.url (e.g. ws://127.0.0.1:8081), else the API base over ws. */
    @JvmStatic
    val signalUrl: String
        get() = System.getProperty("ardp.signal.url") ?: apiUrl.replaceFirst("http", "ws")
    /** The push server's websocket: the system property ardp.push.url, else the API base's /push over ws(s). */
    @JvmStatic
    val pushUrl: String
        get() = System.getProperty("ardp.push.url") ?: (apiUrl.replaceFirst("http", "ws") + "/push")
}
