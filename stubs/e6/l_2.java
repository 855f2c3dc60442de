// Stand-in for the obfuscated holder of ktor's HttpCookies client plugin: the real plugin.
package e6;

import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.cookies.HttpCookies;

public final class l_2 {
    private l_2() {
    }

    public static final HttpClientPlugin<HttpCookies.Config, HttpCookies> d = HttpCookies.Companion;
}
