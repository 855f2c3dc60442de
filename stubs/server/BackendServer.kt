// Stands in for the product's backend HTTP API (and its OTA host and log-upload sink): a real server on 127.0.0.1 with its own state.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The backend on 127.0.0.1:[port] (0 = any free port; [url] tells which). Routes: /auth/weixin, /conn/share,
 * /user/order, /conn/relay (these but the first need the utoken cookie, else 401), /misc/conf, /misc/time,
 * /misc/ipv4, /misc/captcha, /misc/wxtick (the WeChat SDK ticket for QR sign-in), /version.php (OTA), /log/upload (log sink) and /observer (analytics events). Errors are 4xx with `{"code","text"}`.
 * An Ardp-Agent below [minAgentVersion] gets 432; more than [sharesPerMinute] shares a minute need a captcha (429).
 */
class BackendServer(port: Int = 0) : AutoCloseable {
    class User(val uid: String, val openid: String, val regtm: Long, var flags: Int = 0, val nick: String)
    class Order(val uid: String, val kind: String, val time: Long)
    class Pkg(val pkgname: String, val vcode: Int, val vname: String, val md5: String, val addr: String, val fsize: Int)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    private val json = Json { ignoreUnknownKeys = true }

    /** WeChat's side: one-time codes to the openid of the WeChat user who approved the sign-in. */
    val wxCodes = ConcurrentHashMap<String, String>()
    val users = ConcurrentHashMap<String, User>()
    /** utoken cookie value -> uid. */
    val sessions = ConcurrentHashMap<String, String>()
    /** share token -> uid. */
    val shareTokens = ConcurrentHashMap<String, String>()
    val orders = CopyOnWriteArrayList<Order>()
    /** client id -> messages relayed to it. */
    val relayed = ConcurrentHashMap<String, MutableList<String>>()
    /** captcha id -> its text. */
    val captchas = ConcurrentHashMap<String, String>()
    private val shareTimes = ConcurrentHashMap<String, MutableList<Long>>()
    /** log id -> uploaded bytes. */
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val packages = CopyOnWriteArrayList<Pkg>()
    /** analytics events posted to /observer, as JSON text. */
    val events = CopyOnWriteArrayList<String>()
    @Volatile var minAgentVersion = 0
    @Volatile var sharesPerMinute = 3

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { ex -> try { route(ex) } catch (e: Exception) { reply(ex, 500, err(1, e.toString())) } finally { ex.close() } }
        http.start()
    }

    override fun close() {
        http.stop(0)
        closePush()
    }

    /** Plays WeChat: a fresh one-time code for the WeChat user [openid]. */
    fun wechatCode(openid: String): String = token().also { wxCodes[it] = openid }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val agent = ex.requestHeaders.getFirst("Ardp-Agent")
        val version = agent?.let { Regex("^AgentPro/(\\d+)").find(it)?.groupValues?.get(1)?.toInt() }
        if (version != null && version < minAgentVersion) return reply(ex, 432, err(4, "version too low"))
        when ("${ex.requestMethod} $path") {
            "GET /misc/conf" -> reply(ex, 200, buildJsonObject {
                put("server", buildJsonObject {})
                put("raw", buildJsonObject {
                    put("officialFeedbackUrl", "$url/feedback"); put("officialFaqUrl", "$url/faq"); put("uploadUrl", "$url/log/upload")
                })
            }.toString())
            "GET /faq", "GET /feedback" -> reply(ex, 200, "<html><body>${path.substring(1)}</body></html>", "text/html")
            "GET /misc/time" -> reply(ex, 200, System.currentTimeMillis().toString(), "text/plain")
            "GET /misc/ipv4" -> reply(ex, 200, ex.remoteAddress.address.hostAddress, "text/plain")
            "GET /misc/captcha" -> captcha(ex)
            "GET /misc/wxtick" -> reply(ex, 200, buildJsonObject { put("ticket", token()) }.toString())
            "POST /auth/weixin" -> signIn(ex)
            "POST /conn/share" -> withUser(ex) { share(ex, it) }
            "POST /user/order" -> withUser(ex) { order(ex, it) }
            "POST /conn/relay" -> withUser(ex) {
                val req = body(ex)
                relayed.getOrPut(req.str("cid")) { CopyOnWriteArrayList() }.add(req.str("msg"))
                reply(ex, 200, "{}")
            }
            "GET /version.php" -> ota(ex)
            "POST /observer" -> events.add(ex.requestBody.readBytes().decodeToString()).let { reply(ex, 200, "ok", "text/plain") }
            "POST /log/upload" -> token().also { uploads[it] = ex.requestBody.readBytes() }.let { reply(ex, 200, it, "text/plain") }
            else -> reply(ex, 404, err(5, "no route ${ex.requestMethod} $path"))
        }
    }

    /** autoreg and stay default to true, as WxAuthReq leaves them out when true. */
    private fun signIn(ex: HttpExchange) {
        val req = body(ex)
        // The code is looked up in wxCodes, which only wechatCode here fills, and removed so it
        // works once; with WeChat's real sign-in the code comes from WeChat, and a backend trades
        // it with WeChat's server for the openid.
        val openid = wxCodes.remove(req.str("code")) ?: return reply(ex, 400, err(119, "invalid weixin code"))
        val user = users.values.firstOrNull { it.openid == openid }
            ?: if (req["autoreg"]?.jsonPrimitive?.content != "false") User(token(), openid, System.currentTimeMillis() / 1000, nick = "wx-" + openid.take(6)).also { users[it.uid] = it }
            else return reply(ex, 400, err(115, "user not found"))
        val utoken = token()
        sessions[utoken] = user.uid
        val maxAge = if (req["stay"]?.jsonPrimitive?.content != "false") "; Max-Age=2592000" else ""
        ex.responseHeaders.add("Set-Cookie", "utoken=$utoken; Path=/$maxAge")
        reply(ex, 200, userJson(user))
    }

    private fun share(ex: HttpExchange, user: User) {
        val now = System.currentTimeMillis()
        val times = shareTimes.getOrPut(user.uid) { CopyOnWriteArrayList() }.apply { removeIf { now - it > 60_000 } }
        if (times.size >= sharesPerMinute) {
            val id = ex.requestHeaders.getFirst("Captcha-Id") ?: return reply(ex, 429, err(106, "captcha required"))
            val answer = captchas.remove(id)
            if (answer == null || !answer.equals(ex.requestHeaders.getFirst("Captcha-Text"), ignoreCase = true))
                return reply(ex, 429, err(113, "wrong captcha"))
            times.clear()
        }
        times.add(now)
        val t = token()
        shareTokens[t] = user.uid
        reply(ex, 200, buildJsonObject { put("token", t) }.toString())
    }

    private fun order(ex: HttpExchange, user: User) {
        val req = body(ex)
        when {
            "trial" in req -> {
                if (user.flags and 1 != 0) return reply(ex, 400, err(300, "trialed already"))
                user.flags = user.flags or 1
                orders.add(Order(user.uid, "trial", System.currentTimeMillis()))
                reply(ex, 200, "{}")
            }
            "alipay" in req || "weixin" in req -> reply(ex, 400, err(312, "payment platform not available"))
            else -> reply(ex, 400, err(4, "no order kind"))
        }
    }

    private fun ota(ex: HttpExchange) {
        val q = (ex.requestURI.rawQuery ?: "").split('&').mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
        val latest = packages.filter { it.pkgname == q["pkgname"] }.maxByOrNull { it.vcode }
        reply(ex, 200, buildJsonObject {
            put("code", 0); put("text", "ok")
            put("result", buildJsonArray {
                latest?.let { p -> add(buildJsonObject { put("pkgname", p.pkgname); put("vcode", p.vcode); put("vname", p.vname); put("fsize", p.fsize); put("md5", p.md5); put("addr", p.addr) }) }
            })
        }.toString())
    }

    private fun captcha(ex: HttpExchange) {
        val text = (1..5).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        val id = token()
        captchas[id] = text
        val img = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, 120, 40); color = Color.BLACK; font = Font(Font.MONOSPACED, Font.BOLD, 24); drawString(text, 10, 30); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        reply(ex, 200, buildJsonObject { put("capid", id); put("data", Base64.getEncoder().encodeToString(png)) }.toString())
    }

    private fun withUser(ex: HttpExchange, block: (User) -> Unit) {
        val cookie = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("utoken=") }?.removePrefix("utoken=")
        val user = cookie?.let { sessions[it] }?.let { users[it] } ?: return reply(ex, 401, err(415, "user token invalid"))
        block(user)
    }

    private fun userJson(u: User) = buildJsonObject { put("uid", u.uid); put("regtm", u.regtm); put("flags", u.flags); put("nick", u.nick) }.toString()

    private fun body(ex: HttpExchange): JsonObject = json.parseToJsonElement(ex.requestBody.readBytes().decodeToString().ifBlank { "{}" }).jsonObject

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.content ?: ""

    private fun err(code: Int, text: String) = buildJsonObject { put("code", code); put("text", text) }.toString()

    private fun token() = ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun reply(ex: HttpExchange, status: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** The push server (its own port, at [pushUrl]): attached devices, pushes and their acks. */
    val push = PushServer()

    /** The push websocket's address; the app takes it from the system property ardp.push.url. */
    val pushUrl: String get() = push.url

    private fun closePush() = push.close()

    companion object {
        /** Start command: runs the backend on the port given (default 8080) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = BackendServer(args.firstOrNull()?.toInt() ?: 8080)
            println("backend on ${s.url}; point the app at it with -Dardp.api.url=${s.url}")
            println("push on ${s.pushUrl}; point the app at it with -Dardp.push.url=${s.pushUrl}")
            Thread.currentThread().join()
        }
    }
}
