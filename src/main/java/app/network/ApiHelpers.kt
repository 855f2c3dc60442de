/*
 * Maps HTTP responses to ResponseStatus values and runs requests through RequestExecutor on the IO
 * dispatcher. sendRequest is the caller-facing path. It calls execute, and on CAPTCHA_REQUIRED it
 * opens CaptchaActivity through the launcher, puts the returned captcha id and text into the
 * request headers and retries once. On NETWORK_ISSUE it can show a failure report on the main
 * thread. Every other status is returned to the caller unchanged.
 */
package app.network

import android.content.Intent
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import com.bralezo.ardp.agent.CaptchaActivity
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApiHelpers {

  val methodGet = HttpMethod.Get
  val methodPost = HttpMethod.Post

  /**
   * Specific codes are checked before the 4xx and 5xx ranges, so 400, 401, 403, 429 and 432 each
   * get their own status. Other codes fall into the ranges, for example 404 becomes REQUEST_ISSUE
   * and 503 becomes SERVER_ISSUE. Anything outside 400..599 other than 200, such as 204 or 302,
   * ends up UNKNOWN.
   */
  @JvmStatic
  fun classifyResponse(response: HttpResponse): ResponseStatus {
    return when {
      (response.status == HttpStatusCode.Unauthorized) -> ResponseStatus.UNAUTHORIZED
      (response.status == HttpStatusCode.OK) -> ResponseStatus.OK
      (response.status == HttpStatusCode.TooManyRequests) -> ResponseStatus.CAPTCHA_REQUIRED
      (response.status == HttpStatusCode.Forbidden) -> ResponseStatus.DENIED
      (response.status == HttpStatusCode(432, "")) -> ResponseStatus.VERSION_TOO_LOW
      (response.status == HttpStatusCode.BadRequest) -> ResponseStatus.BAD_REQUEST
      (response.status.value in 400..<500) -> ResponseStatus.REQUEST_ISSUE
      (response.status.value in 500..<600) -> ResponseStatus.SERVER_ISSUE
      else -> ResponseStatus.UNKNOWN
    }
  }

  /**
   * Each call builds a new RequestExecutor and, by default, a new CIO engine. Because invoke is a
   * CoroutineScope extension, it is called through the with block inside withContext.
   */
  suspend fun execute(
    request: HttpRequest,
    skipWarmup: Boolean = true,
    preRequestEnabled: Boolean = true,
    engine: HttpClientEngine = CIO.create()
  ): ApiResult {
    return withContext(Dispatchers.IO) {
      with(RequestExecutor(skipWarmup, preRequestEnabled, request, engine)) { invoke() }
    }
  }

  suspend fun sendRequest(request: HttpRequest, launcher: ComposeLauncherHandler, reportFailure: Boolean = true, skipWarmup: Boolean = true): ApiResult {
    val resp = execute(request, skipWarmup)
    if (resp.status == ResponseStatus.CAPTCHA_REQUIRED) {
      TaggedLogger.logDebug("ApiHelpers", "need captcha")
      val intent = Intent(launcher.context, CaptchaActivity::class.java)
      val captchaResult = launcher.launchForResult(intent)
      if (captchaResult == null)
        return ApiResult(ResponseStatus.CAPTCHA_INPUT_CANCELLED, "", null)
      // captchaId captchaText
      val id: String? = captchaResult.getStringExtra("top.bralezo.ardp.agentpro.EXTRA_CAPID")
      val text: String? = captchaResult.getStringExtra("top.bralezo.ardp.agentpro.EXTRA_CAPTEXT")
      // A missing extra is reported as a mismatch rather than a cancellation, and no retry is
      // made.
      if (id == null || text == null) {
        TaggedLogger.logWarn("ApiHelpers", "malform captcha")
        return ApiResult(ResponseStatus.CAPTCHA_MISMATCH, "", null)
      }
      // The retry sends the same request object with these two headers set.
      request.headers["Captcha-Id"] = id
      request.headers["Captcha-Text"] = text
      val reResp = execute(request, skipWarmup)
      // Only one retry is made, so a second captcha demand is reported as CAPTCHA_MISMATCH instead
      // of prompting again.
      if (reResp.status == ResponseStatus.CAPTCHA_REQUIRED) {
        return ApiResult(ResponseStatus.CAPTCHA_MISMATCH, "", null)
      }
      return reResp
    }
    if (resp.status == ResponseStatus.NETWORK_ISSUE) {
      TaggedLogger.logVerbose("ApiHelpers", "NETWORK_ISSUE")

      if (reportFailure) {
        // withContext suspends until FailureReportBlock finishes on the main thread, so resp is
        // returned only after the report has run.
        withContext(Dispatchers.Main) { with(FailureReportBlock(launcher, resp)) { invoke() } }
      }
    }
    return resp
  }
}
