package app.agent2

object UtokenChecker {
    /**
     * True only if a cookie named exactly "utoken" is stored for the API host.
     */
    suspend fun hasUtokenCookie(): Boolean {
        val host = ApiUrls.getHost()
        return CookieStorage.getCookiesByUrl(host).any { it.name == "utoken" }
    }
}
