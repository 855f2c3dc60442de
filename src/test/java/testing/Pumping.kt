package testing

import android.os.Looper
import app.network.ApiHelpers
import app.network.ApiResult
import app.network.HttpRequest
import app.agent2.ApiUrls
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Turns the main looper until [done] holds, for at most 20 s. */
fun pump(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
        check(System.currentTimeMillis() < end) { "timed out" }
    }
}

/** Runs [block] on the IO dispatcher while the main looper turns, and gives its result. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> runOnIo(block: suspend CoroutineScope.() -> T): T =
    CoroutineScope(Dispatchers.IO).async(block = block).also { job -> pump { job.isCompleted } }.getCompleted()

/** Signs the WeChat user [openid] in at [server] through the app's own request path. */
fun signIn(server: BackendServer, openid: String): ApiResult {
    val body = """{"appid":"YOUR_WECHAT_APP_ID","code":"${server.wechatCode(openid)}","termid":"t1","stay":true,"autoreg":true}"""
    return runOnIo { ApiHelpers.execute(HttpRequest(ApiUrls.apiUrl + "/auth/weixin", HttpMethod.Post, body), skipWarmup = false, preRequestEnabled = false) }
}
