/*
 * Calls the backend to fetch the remote configuration, post to the observer endpoint, get a shared
 * connection token and request a trial order. Three functions build an HttpRequest, send it
 * through ApiHelpers and branch on ResponseStatus. They return MpdSuccess with decoded data or
 * Failure wrapping the raw response. Decode errors are logged and then fall through to Failure.
 * postToObserver instead opens its own Ktor CIO client and returns the body text or null.
 */
package app.network

import app.agent2.ApiUrls
import app.agent2.JsonConfig
import app.agent3.TaggedLogger
import app.common.ComposeLauncherHandler
import app.common.Failure
import app.common.MpdResult
import app.common.MpdSuccess
import com.google.gson.GsonBuilder
import com.bralezo.ardp.agent.def.v2.ConnShareRsp
import com.bralezo.ardp.agent.def.v2.ErrRsp
import com.bralezo.ardp.agent.def.v2.OrderTrialReq
import com.bralezo.ardp.agent.def.v2.RemoteConf
import com.bralezo.ardp.agent.def.v2.UserOrderPostReq
import com.bralezo.ardp.libdevicecomm.gsonhelper.JsonDeserializerWithOptions
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.ArdpErrCode
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import org.slf4j.LoggerFactory

/**
 * Both a non-OK status and a RemoteConf decode exception end at the same Failure(response), so
 * callers cannot tell the two apart from the return type.
 */
suspend fun fetchRemoteConfig(): MpdResult {
    TaggedLogger.logTrace("apis", "getRemoteConfig called")
    val response = HttpRequest(
        url= ApiUrls.apiUrl + "/misc/conf",
        method = ApiHelpers.methodGet,
    ).let { ApiHelpers.execute(it, skipWarmup = false) }
    val body = response.body

    if (response.status == ResponseStatus.OK) {
        try {
            val remoteConf = JsonConfig.JSON.decodeFromString<RemoteConf>(body)
                return MpdSuccess(remoteConf)
        } catch (e: Exception) {
            TaggedLogger.logWarn("apis", "failed to parse: $body")
        }
    } else {
        TaggedLogger.logWarn("apis", "result status is not ok")

    }

    return Failure(response)
}
/**
 * Returns the response text only for HTTP 200. Any other status is logged together with its body
 * and yields null. Any Throwable, including connection errors, is caught, logged and also yields
 * null.
 */
suspend fun postToObserver(body: String?): String? {
    TaggedLogger.logTrace("apis", "postToObjserver called")
    return try {
        // the client is closed as soon as the response has arrived
        val resp = HttpClient(CIO).use { httpClient ->
            httpClient.post {
                url(ApiUrls.observerUrl)
                setBody(body)
            }
        }
        if (resp.status == HttpStatusCode.OK) {
            resp.bodyAsText()
        } else {
            TaggedLogger.logWarn("apis","status ${resp.status} ${resp.bodyAsText()}")
            null
        }
    } catch (e: Throwable) {
        TaggedLogger.logError("apis",e)
        null
    }
}


/**
 * Unlike the other calls, this one parses with Gson and a JsonDeserializerWithOptions adapter
 * registered for ConnShareRsp. On success it wraps only rsp.token, not the whole response object.
 */
suspend fun requestSharedToken(launcher: ComposeLauncherHandler): MpdResult {
    TaggedLogger.logTrace("apis", "requestSharedToken called")
    val response = HttpRequest(
        url= ApiUrls.apiUrl + "/conn/share",
        method = ApiHelpers.methodPost,
    ).let { ApiHelpers.sendRequest(it, launcher) }

    if (response.status == ResponseStatus.OK) {
        try {
            val gson = GsonBuilder().apply {
                registerTypeAdapter(ConnShareRsp::class.java, JsonDeserializerWithOptions<ConnShareRsp>())
            }.create()

            val rsp = gson.fromJson(response.body, ConnShareRsp::class.java)
            return MpdSuccess(rsp.token)
        } catch (e: Throwable) {
            // Any Throwable from parsing is logged through SLF4J, and the function then falls
            // through to Failure(response).
            LoggerFactory.getLogger("apis").error(e.stackTraceToString())
    }
    }
    return Failure(response)
}
suspend fun requestTrial(launcher: ComposeLauncherHandler): MpdResult {
    TaggedLogger.logTrace("apis", "requestTrial called")

    // The body is a UserOrderPostReq wrapping a default OrderTrialReq, encoded with the shared
    // JSON config.
    val response =  HttpRequest(
        method =  HttpMethod.Post,
        url = ApiUrls.apiUrl + "/user/order",
        body = JsonConfig.JSON.encodeToString<UserOrderPostReq>(
            UserOrderPostReq(OrderTrialReq())
        ),
    ).let { ApiHelpers.sendRequest(it, launcher) }

    val body = response.body

    when (response.status) {
        ResponseStatus.OK -> {
            return MpdSuccess(Unit)
        }
        // A 400 whose ErrRsp code equals ECTrialedAlready counts as success, so the caller gets
        // the same result whether the trial is granted now or was granted before. Any other code,
        // or a body that fails to decode, returns Failure.
        ResponseStatus.BAD_REQUEST -> {
            try {
                val er = JsonConfig.JSON.decodeFromString<ErrRsp>(body)
                if (er.code == ArdpErrCode.ECTrialedAlready.code) {
                    return MpdSuccess(Unit) // 表示已经试用过了
                }
            } catch (e: Exception) {
                TaggedLogger.logErrorWithMessage("apis" ,"requestTrial failed, ${body}",e)
            }
            return Failure(response)
        }
        else -> {
            return Failure(response)
        }
    }
}
