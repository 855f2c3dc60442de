/*
 * Performs a single HTTP call for an HttpRequest and wraps the outcome in ApiResult. A user-token
 * cookie precheck can return UNAUTHORIZED before any network use. Otherwise identification headers
 * are added, a cookie-enabled Ktor client is created for this call only, and the response is
 * classified by ApiHelpers.classifyResponse. Status-specific side effects run last.
 */
package app.network

import agent.device.DeviceInfo
import app.agent2.JsonConfig
import app.agent2.UtokenChecker
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import app.common.formatTerminalId
import app.common.postEvent
import app.event.EventReason
import app.event.FailureReport
import agent.LogoutEvent
import app.failure.FailureKind
import app.util.getStackTraceString
import com.bralezo.ardp.agent.AgentApp
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestExecutor(
  private val skipWarmup: Boolean,
  private val preRequestEnabled: Boolean,
  private val request: HttpRequest,
  private val engine: HttpClientEngine
) {
  suspend fun CoroutineScope.invoke(): ApiResult {

    // These defaults describe a failed call: when the request throws, rspStr stays empty and
    // rspCode stays null, and only rspRet changes to NETWORK_ISSUE.
    var rspRet = ResponseStatus.OK
    var rspStr = ""
    var rspCode: Int? = null
    // When skipWarmup is true and there is no user-token cookie, nothing is sent.
    // preRequestEnabled only decides whether a logout event is raised as well.
    if (skipWarmup && !UtokenChecker.hasUtokenCookie()) {
      if (preRequestEnabled) AgentApp.eventChannel.send(LogoutEvent(EventReason.PreRequestNoUserToken))
      return ApiResult(ResponseStatus.UNAUTHORIZED, "", null)
    }

    val addHeaders = request.headers
    // Each request that passes the precheck gets these three headers, and they replace any entries
    // with the same names already in the map.
    addHeaders["Ardp-Tid"] = formatTerminalId(DeviceInfo.getAndroidId())
    addHeaders["Ardp-Alias"] = AgentSettings.alias.flow.value
    addHeaders["Ardp-Agent"] = JsonConfig.getUserAgent()

    try {
      val httpResponse: HttpResponse
      HttpClient(engine) { install(HttpCookies, clientPluginConfig) }.use {
        httpResponse = it.request {
          url(request.url)
          method = request.method
          headers { request.headers.forEach { (key, value) -> append(key, value) } }
          // only POST requests carry a body
          if (request.method == HttpMethod.Post) {
            val body = request.body
            if (body != null) setBody(body)
          }
          url { request.queryParams.forEach { (key, value) -> parameters.append(key, value) } }
        }
      }
      rspStr = httpResponse.bodyAsText()
      rspRet = ApiHelpers.classifyResponse(httpResponse)
      rspCode = httpResponse.status.value
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      rspRet = ResponseStatus.NETWORK_ISSUE
      TaggedLogger.logWarn("ApiHelpers", "NETWORK_ISSUE? $e\n${getStackTraceString(e)}")
    }

    if (rspRet == ResponseStatus.UNAUTHORIZED && preRequestEnabled) {
      AgentApp.eventChannel.send(LogoutEvent(EventReason.RspUnauthorized))
    }
    // These steps run on every VERSION_TOO_LOW response, whatever preRequestEnabled is, and the
    // notice finishes on the main thread before the result is returned.
    if (rspRet == ResponseStatus.VERSION_TOO_LOW) {
      AgentApp.versionTooLow.value = true
      postEvent(FailureReport(FailureKind.VersionTooLow, false))
      withContext(Dispatchers.Main) { with(VersionTooLowNotice()) { invoke() } }
    }
    return ApiResult(rspRet, rspStr, rspCode)
  }
}
