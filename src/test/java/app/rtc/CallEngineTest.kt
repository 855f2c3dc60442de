/*
 * Drives answered calls from end to end. CallSignalServer stands in for signalling, the inner
 * Controller plays the remote controller with its own WebRTC peer connection, and the device side
 * is started through RtcService or a directly built RtcController. activeCall connects the
 * controller first and then starts the answer. While it waits for "actived", it answers the
 * device's SDP offer and adds its ICE candidates. Tests then exchange data-channel JSON
 * (capability requests, touches, clipboard) or signalling messages (release, reject, hangup). They
 * check signal.log, dispatched accessibility gestures, backend call_release events and
 * RtcService.calls. idleCall runs the engine on a TestCoroutineScheduler that a pump thread
 * advances, so timeouts measured in minutes pass in milliseconds.
 */
package app.rtc

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.rtc2.HangupAllCommand
import app.rtc2.RtcAgent
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.appdaemon.AppDaemon
import com.bralezo.ardp.daemon.A11yService
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import server.CallSignalServer
import state.GlobalState
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import testing.Backend

/** An answered call against the signalling replacement, with the test playing the controller side. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class CallEngineTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    /**
     * Created in start() before each test.
     */
    private lateinit var signal: CallSignalServer
    @get:Rule
    val backend = Backend()
    /**
     * SupervisorJob keeps one failed coroutine, such as a socket reader, from cancelling the
     * others; stop() cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Built from nanoTime so each test uses a fresh call number and the signal server's logs for
     * different tests do not mix.
     */
    private val cno = "c" + System.nanoTime()

    @Before
    fun start() {
        signal = CallSignalServer()
        // The app reads its signalling address from this property; stop() clears it again.
        System.setProperty("ardp.signal.url", signal.url)
    }

    @After
    fun stop() {
        // Cancels the reader and sender coroutines before the server they talk to is closed.
        scope.cancel()
        signal.close()
        System.clearProperty("ardp.signal.url")
    }

    /** The controller: its signalling socket and an answering peer connection whose data-channel messages are kept. */
    private inner class Controller {
        /**
         * Unlimited capacity, so the socket reader never suspends while handing a message over.
         */
        val fromDevice = Channel<JsonObject>(Channel.UNLIMITED)
        /**
         * Filled from WebRTC's callback thread and drained by data() through a blocking poll.
         */
        val messages = LinkedBlockingQueue<JsonObject>()
        /**
         * Each offer the device sends is kept here; tests expect exactly one.
         */
        val offers = ArrayList<String>()
        /**
         * Volatile because it is set on WebRTC's thread and read by the test thread in waitFor.
         */
        @Volatile var channel: DataChannel? = null
        lateinit var ws: DefaultWebSocketSession
        /**
         * No ICE servers are given, so only local host candidates are gathered.
         */
        val pc = PeerConnectionFactory().createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}
            override fun onIceConnectionReceivingChange(receiving: Boolean) {}
            override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}
            // Each local candidate goes back to the device inside a deliver envelope. It is sent
            // from scope because this callback cannot suspend.
            override fun onIceCandidate(candidate: IceCandidate) {
                val c = JsonObject().apply { addProperty("candidate", candidate.sdp); addProperty("sdpMLineIndex", candidate.sdpMLineIndex); addProperty("sdpMid", candidate.sdpMid) }
                scope.launch { send(deliver(JsonObject().apply { add("candidate", c) })) }
            }
            override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}
            override fun onRenegotiationNeeded() {}
            override fun onDataChannel(dataChannel: DataChannel) {
                dataChannel.registerObserver(object : DataChannel.Observer {
                    override fun onBufferedAmountChange(previousAmount: Long) {}
                    override fun onStateChange() {}
                    override fun onMessage(buffer: DataChannel.Buffer) {
                        messages.add(JsonParser.parseString(Charsets.UTF_8.decode(buffer.data).toString()).asJsonObject)
                    }
                })
                // Set only after the observer is registered, so no message is missed once a test
                // sees a non-null channel.
                channel = dataChannel
            }
        })!!

        suspend fun connect() {
            // Joins as the controller side of this call number on the signal server.
            ws = HttpClient(CIO) { install(WebSockets) }.webSocketSession("${signal.url}/call/ctl?cno=$cno")
            // Only text frames are parsed; every other frame type is skipped.
            scope.launch { for (f in ws.incoming) if (f is Frame.Text) fromDevice.send(JsonParser.parseString(f.readText()).asJsonObject) }
        }

        suspend fun send(json: JsonObject) = ws.send(Frame.Text(json.toString()))

        /**
         * The content is embedded as a JSON string, not as a nested object, for example
         * {"deliver":{"content":"{\"candidate\":{...}}"}}.
         */
        fun deliver(content: JsonObject) = JsonObject().apply { add("deliver", JsonObject().apply { addProperty("content", content.toString()) }) }

        /** The next device message that has [key]; deliveries met on the way are handled (offer answered, candidates added). */
        suspend fun next(key: String): JsonObject = withTimeout(10_000) {
            while (true) {
                val msg = fromDevice.receive()
                if (msg.has(key)) return@withTimeout msg
                // Unwraps the string content of a delivery. A message that has neither the key nor
                // a delivery is thrown away, so a later call cannot find it.
                if (msg.has("deliver")) onDelivery(JsonParser.parseString(msg["deliver"].asJsonObject["content"].asString).asJsonObject)
            }
            // Never reached; it only gives the block its return type.
            @Suppress("UNREACHABLE_CODE") error("")
        }

        private suspend fun onDelivery(content: JsonObject) {
            // An offer gets the order WebRTC requires: set it as remote, create the answer, set
            // that as local, then send it back.
            if (content.has("sdp")) {
                val offer = content["sdp"].asJsonObject["sdp"].asString
                offers += offer
                await { pc.setRemoteDescription(it, SessionDescription(SessionDescription.Type.OFFER, offer)) }
                val answer = CompletableDeferred<SessionDescription>()
                // createAnswer reports only through the observer, so the result is passed out
                // through a deferred.
                pc.createAnswer(observer { answer.complete(it!!) }, MediaConstraints())
                val sdp = answer.await()
                await { pc.setLocalDescription(it, sdp) }
                send(deliver(JsonObject().apply { add("sdp", JsonObject().apply { addProperty("sdp", sdp.description); addProperty("type", "answer") }) }))
            }
            if (content.has("candidate")) {
                val c = content["candidate"].asJsonObject
                // The IceCandidate constructor takes sdpMid, then the m-line index, then the
                // candidate line.
                pc.addIceCandidate(IceCandidate(c["sdpMid"].asString, c["sdpMLineIndex"].asInt, c["candidate"].asString))
            }
        }

        /**
         * Turns a callback-style set call into a suspension that ends on onSetSuccess.
         */
        private suspend fun await(set: (SdpObserver) -> Unit) {
            val done = CompletableDeferred<Unit>()
            set(observer { done.complete(Unit) })
            done.await()
        }

        /**
         * Create success passes the description and set success passes null; both failure
         * callbacks throw with WebRTC's error text.
         */
        private fun observer(ok: (SessionDescription?) -> Unit) = object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) = ok(sdp)
            override fun onSetSuccess() = ok(null)
            override fun onCreateFailure(error: String) = error(error)
            override fun onSetFailure(error: String) = error(error)
        }

        /**
         * Passing false sends the buffer as a text message rather than binary.
         */
        fun sendData(json: String) = channel!!.send(DataChannel.Buffer(ByteBuffer.wrap(json.toByteArray()), false))

        /** The next data-channel message that has [key]. */
        fun data(key: String): JsonObject {
            while (true) {
                // Each wait lasts up to 10 seconds. Messages without the key are taken off the
                // queue and lost.
                val msg = messages.poll(10, TimeUnit.SECONDS) ?: error("no $key")
                if (msg.has(key)) return msg
            }
        }
    }

    /** Answers call [cno] through RtcService and plays the controller up to `actived`; gives the controller and that message. */
    private fun activeCall(): Pair<Controller, JsonObject> = runBlocking {
        val controller = Controller()
        // Connects before the service is asked to answer, so the controller is on the signal
        // server before the device's messages come in.
        controller.connect()
        // Starts the service with an "answerCall" intent for this call number, as the system
        // would.
        Robolectric.buildService(RtcService::class.java, Intent("answerCall").putExtra("callCno", cno)).create().startCommand(0, 1)
        // A call answered through the service reports auto as false; idleCall's AnswerOptions.Auto
        // reports true.
        assertEquals(false, controller.next("answer")["answer"].asJsonObject["auto"].asBoolean)
        // On the way to "actived", next() answers the offer and trades candidates.
        controller to controller.next("actived")
    }

    /**
     * Polls every 20 ms for up to 10 seconds. It idles the main looper on each round so work the
     * app posted there can run.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) error("timed out: $what")
            Thread.sleep(20)
        }
    }

    /**
     * Hands a live accessibility service to the daemon, which gives the engine a path for
     * injecting input.
     */
    private fun connectA11y(): A11yService {
        val service = Robolectric.setupService(A11yService::class.java)
        (GlobalState.daemonService as AppDaemon).onA11yServiceConnected(service)
        return service
    }

    @Test
    fun answeredCallOffersVideoAndTheDataChannelAndTurnsActive() {
        val (controller, actived) = activeCall()
        // With loopback candidates on both sides, the call comes up without a relay.
        assertEquals(false, actived["actived"].asJsonObject["relay"].asBoolean)
        val offer = controller.offers.single()
        // The offer must send video only and must include an application section for the data
        // channel.
        assertTrue(offer.contains("\nm=video ") && offer.contains("a=sendonly") && offer.contains("m=application "))
        waitFor("data channel") { controller.channel != null }
        assertEquals("ardpChannel", controller.channel!!.label())
        val log = signal.log(cno)
        // The device's first signalling message is its answer to the call.
        assertTrue(log.first().startsWith("device: {\"answer\""))
        // The device delivered at least one candidate carrying the loopback address.
        assertTrue(log.any { it.startsWith("device: {\"deliver\"") && it.contains("127.0.0.1") && it.contains("candidate") })
        assertTrue(log.any { it.startsWith("controller: {\"deliver\"") && it.contains("answer") })
        assertEquals(listOf(cno), RtcController.current!!.callNumbers())
    }

    @Test
    fun touchInControlBecomesAGestureScaledToTheDevice() {
        val a11y = connectA11y()
        val (controller, _) = activeCall()
        waitFor("data channel") { controller.channel != null }
        // Control is granted because connectA11y gave the engine an input path.
        controller.sendData("""{"controlCapRequest":{}}""")
        assertTrue(controller.data("controlCapNotify")["controlCapNotify"].asJsonObject["hasControlCap"].asBoolean)
        controller.sendData("""{"actionStateRequest":{"state":2}}""")
        assertEquals(2, controller.data("actionStateNotify")["actionStateNotify"].asJsonObject["state"].asInt)
        // Worked example: the controller reports a frame half the device's size, so the touch at
        // 30,40 is scaled by two to 60,80 on the device.
        val size = RtcController.current!!.deviceMonitor.getDeviceSize()
        val h = size.height / 2
        // Two touch messages with the same id, differing only in action, make up one tap.
        controller.sendData("""{"touch":{"id":1,"action":0,"x":30,"y":40,"width":${size.width / 2},"height":$h}}""")
        controller.sendData("""{"touch":{"id":1,"action":1,"x":30,"y":40,"width":${size.width / 2},"height":$h}}""")
        waitFor("gesture") { shadowOf(a11y).gesturesDispatched.isNotEmpty() }
        val bounds = RectF()
        // Only one gesture may come out, and the stroke's bounds give its device coordinates.
        shadowOf(a11y).gesturesDispatched.single().description().getStroke(0).path.computeBounds(bounds, true)
        assertEquals(60f, bounds.left)
        assertEquals(80f, bounds.top)
    }

    @Test
    fun withoutAnInputPathControlIsRefusedAndTouchesAreDropped() {
        val a11y = Robolectric.setupService(A11yService::class.java)
        (GlobalState.daemonService as AppDaemon).onA11yServiceDestroy()
        val (controller, _) = activeCall()
        waitFor("data channel") { controller.channel != null }
        controller.sendData("""{"controlCapRequest":{}}""")
        assertFalse(controller.data("controlCapNotify")["controlCapNotify"].asJsonObject["hasControlCap"].asBoolean)
        controller.sendData("""{"actionStateRequest":{"state":2}}""")
        assertEquals(0, controller.data("actionStateNotify")["actionStateNotify"].asJsonObject["state"].asInt)
        controller.sendData("""{"touch":{"id":1,"action":0,"x":1,"y":1,"width":10,"height":10}}""")
        // A reply to the guide request shows the earlier touch has been processed, so the empty
        // gesture list below is a result rather than a race.
        controller.sendData("""{"guideCapRequest":{}}""")
        assertTrue(controller.data("guideCapNotify")["guideCapNotify"].asJsonObject["hasGuideCap"].asBoolean)
        assertTrue(shadowOf(a11y).gesturesDispatched.isEmpty())
    }

    @Test
    fun clipboardTravelsBothWays() {
        val (controller, _) = activeCall()
        waitFor("data channel") { controller.channel != null }
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        controller.sendData("""{"clipboard":{"text":"from the controller"}}""")
        waitFor("device clipboard") { clipboard.primaryClip?.getItemAt(0)?.text == "from the controller" }
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "from the device"))
        // Lets the clipboard listener, which runs on the main looper, pick up the change and send
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("from the device", controller.data("clipboard")["clipboard"].asJsonObject["text"].asString)
        // Text that arrived from the controller must not be sent back to it.
        assertTrue(controller.messages.none { it.has("clipboard") && it["clipboard"].asJsonObject["text"].asString == "from the controller" })
    }

    @Test
    fun releaseByTheServerEndsTheCallWithoutAHangup() {
        val (controller, _) = activeCall()
        runBlocking { controller.send(JsonParser.parseString("""{"release":{"cause":"normal","cno":"$cno"}}""").asJsonObject) }
        waitFor("call ended") { RtcController.current!!.callNumbers().isEmpty() }
        waitFor("device socket closed") { signal.log(cno).contains("device: closed") }
        assertTrue(signal.log(cno).none { it.contains("\"hangup\"") })
        waitFor("release event") { releaseEvents().isNotEmpty() }
        assertEquals("passive", releaseEvents().single()["params"].asJsonObject["cause"].asString)
        assertNull(RtcService.calls.value[cno] as? HangReport)
    }

    @Test
    fun localHangupSendsTheReportAndEndsTheCall() {
        val (controller, _) = activeCall()
        // A hangup-all command with report Exception and note A11yMissed goes out on the wire as
        // "exception" and "a11y_miss".
        runBlocking { RtcAgent.create("isolate").handleCommand(HangupAllCommand(HangReport.Exception, HangNote.A11yMissed)) }
        val hangup = runBlocking { controller.next("hangup") }["hangup"].asJsonObject
        assertEquals("exception", hangup["report"].asString)
        assertEquals("a11y_miss", hangup["note"].asString)
        waitFor("call ended") { RtcController.current!!.callNumbers().isEmpty() }
        assertEquals(HangReport.Exception, RtcService.calls.value[cno])
        waitFor("release event") { releaseEvents().isNotEmpty() }
        assertEquals("exception", releaseEvents().single()["params"].asJsonObject["cause"].asString)
    }

    @Test
    fun rejectForAnInvalidTokenEndsTheCallAndSignsOut() {
        val (controller, _) = activeCall()
        // The service is switched on so the sign-out caused by the reject can be seen.
        runBlocking { AgentSettings.setServiceEnabled(app, true, "test") }
        // A reject with code 415 and text "utoken invalid" ends the call and signs the agent out,
        // and no hangup is sent.
        runBlocking { controller.send(JsonParser.parseString("""{"reject":{"code":415,"text":"utoken invalid"}}""").asJsonObject) }
        waitFor("call ended") { RtcController.current!!.callNumbers().isEmpty() }
        waitFor("signed out") { !AgentSettings.enabledState.value }
        assertTrue(signal.log(cno).none { it.contains("\"hangup\"") })
    }

    @Test
    fun aServerMessageWithTwoPartsIsIgnored() {
        val (controller, _) = activeCall()
        // A message carrying both release and reject is ignored: the call stays up and the data
        // channel still answers.
        runBlocking { controller.send(JsonParser.parseString("""{"release":{"cause":"normal","cno":"$cno"},"reject":{"code":415,"text":"x"}}""").asJsonObject) }
        waitFor("data channel") { controller.channel != null }
        controller.sendData("""{"guideCapRequest":{}}""")
        controller.data("guideCapNotify")
        assertEquals(listOf(cno), RtcController.current!!.callNumbers())
    }

    @Test
    fun lostPeerTransportHangsUpAsRtcFailure() {
        val (controller, _) = activeCall()
        // Disposing the controller's peer connection cuts the transport, and the device reports it
        // as rtcfail with note rtc_close_unexp.
        controller.pc.dispose()
        val hangup = runBlocking { controller.next("hangup") }["hangup"].asJsonObject
        assertEquals("rtcfail", hangup["report"].asString)
        assertEquals("rtc_close_unexp", hangup["note"].asString)
        waitFor("call ended") { RtcController.current!!.callNumbers().isEmpty() }
    }

    @Test
    fun withVp8PriorityOffTheOfferPutsH264First() {
        runBlocking { AgentSettings.setVp8PriorityOff(app, true) }
        try {
            val (controller, _) = activeCall()
            val mLine = controller.offers.single().lines().first { it.startsWith("m=video") }
            // The exact video m-line expected when VP8 priority is off, with trailing carriage
            // returns removed.
            assertEquals("m=video 9 UDP/TLS/RTP/SAVPF 102 103 96 97", mLine.trimEnd('\r'))
        } finally {
            // The setting persists, so it is switched back even when an assertion fails.
            runBlocking { AgentSettings.setVp8PriorityOff(app, false) }
        }
    }

    /** Runs an engine whose own coroutines are on virtual time, answers a call with the idle setting [minutes], and gives the engine, the controller and the clock pump. */
    private fun idleCall(minutes: Int, body: (Controller, (Long) -> Unit) -> Unit) {
        runBlocking { AgentSettings.setDisconnectIdleConnectionMin(minutes, app) }
        val scheduler = TestCoroutineScheduler()
        // Shared between the test thread, which adds time, and the pump thread, which takes it.
        val advance = java.util.concurrent.atomic.AtomicLong()
        val pumping = java.util.concurrent.atomic.AtomicBoolean(true)
        // Virtual time moves only by the amounts body requests; each round the thread applies any
        // pending advance, runs due tasks, then sleeps 5 ms.
        val pump = Thread {
            while (pumping.get()) {
                val ms = advance.getAndSet(0)
                if (ms > 0) scheduler.advanceTimeBy(ms)
                scheduler.runCurrent()
                Thread.sleep(5)
            }
        }.apply { isDaemon = true; start() }
        try {
            // Built directly with a scope on the test dispatcher, so the engine's own timers
            // follow virtual time.
            val engine = RtcController(app, CoroutineScope(StandardTestDispatcher(scheduler) + SupervisorJob()))
            val controller = Controller()
            runBlocking {
                controller.connect()
                // Answering with Auto makes the device report auto as true.
                engine.answer(cno, AnswerOptions.Auto)
                assertTrue(controller.next("answer")["answer"].asJsonObject["auto"].asBoolean)
                controller.next("actived")
            }
            // the idle timer starts on the app's task queue once the call is active
            Thread.sleep(300)
            body(controller) { advance.addAndGet(it) }
        } finally {
            // Stops and joins the pump thread so it does not outlive the test.
            pumping.set(false)
            pump.join()
        }
    }

    @Test
    fun idlePeerIsHungUpAfterTheSetMinutes() = idleCall(2) { controller, advance ->
        advance(119_000)
        // A real sleep gives the pump thread time to apply the advance and run any due timers.
        Thread.sleep(300)
        assertTrue(signal.log(cno).none { it.contains("\"hangup\"") })
        advance(2_000)
        // The idle timeout is reported as report "longidle" with note "idle_to".
        val hangup = runBlocking { controller.next("hangup") }["hangup"].asJsonObject
        assertEquals("longidle", hangup["report"].asString)
        assertEquals("idle_to", hangup["note"].asString)
    }

    @Test
    fun zeroIdleMinutesKeepTheCall() = idleCall(0) { _, advance ->
        advance(24 * 3600_000L)
        Thread.sleep(500)
        assertTrue(signal.log(cno).none { it.contains("\"hangup\"") })
    }

    /**
     * Parses every event the backend received and keeps only those of type call_release.
     */
    private fun releaseEvents() = backend.server.events.map { JsonParser.parseString(it).asJsonObject }.filter { it["event"].asString == "call_release" }
}
