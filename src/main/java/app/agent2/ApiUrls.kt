package app.agent2

/** The addresses of the product's backend. */
object ApiUrls {
    /** The backend's address: the system property ardp.api.url, else the product's own. */
    @JvmStatic
    fun getRequestUrl(): String = System.getProperty("ardp.api.url") ?: "https://service.example"
}
