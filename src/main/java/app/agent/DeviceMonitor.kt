/*
 * Base for a device-state monitor. At construction it measures the default display and launches
 * onStart in the given scope. It then holds the sizes, callbacks and screen-on flow that the job
 * functions read and drive. ScreenOnLockNotifyJob waits on screenOnFlow and calls runCheck,
 * onScreenOn and onReady, while job tracks the one keyguard wait it starts. Call signals look up
 * callMap and notify the matching wrapper.
 */
package app.agent

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import app.agent2.CallWrapper
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.libdevicecomm.rtc.Size
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelScreenLockNotify
import app.rtc.RemoteInputSink
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import app.agent3.UpdateUtils

abstract class DeviceMonitor(
    app: AgentApp,
    val scope: CoroutineScope,
    callMap: LinkedHashMap<String, CallWrapper>
) : RemoteInputSink
{
    val context: Context = app
    // Read-only view of the constructor's map rather than a copy, so entries the owner adds later
    // are seen here.
    val callMap: Map<String, CallWrapper> = callMap
    val displayId = 0

    private lateinit var _deviceSize: Size
    fun getDeviceSize() = _deviceSize
    var onDeviceSize: ((Size) -> Unit)? = null

    private lateinit var _roundedVideoSize: Size
    val roundedVideoSize get() = _roundedVideoSize
    var onRoundedSize: ((Size) -> Unit)? = null

    var onScreenOn: ((DataChannelScreenLockNotify) -> Unit)? = null
    var onReady: (() -> Unit)? = null
    // Holds the running KeyguardWaitJob. Null means none is running, and ScreenOnLockNotifyJob
    // starts a new one only then.
    var job: Job? = null

    protected var hasControlCap: Boolean by CapabilityDelegate(AgentApp.capabilityState.value, this, 0)

    var hasGuideCap: Boolean by CapabilityDelegate(AgentApp.capabilityState.value, this, 1)

    // Reading either lateinit size before calcDevSize assigns it throws, so the sizes are computed
    // before anything else runs.
    init {
        calcDevSize()
        scope.launch { onStart() }
    }

    // Replays its latest value, so a waiter that subscribes after the screen turned on still sees
    // true at once.
    val screenOnFlow = MutableSharedFlow<Boolean>(replay = 1)

    abstract suspend fun runCheck()

    fun calcDevSize() {
        // Example: a 1081 x 2341 display gives a rounded video size of 1080 x 2336, because
        // masking with 7.inv() clears the low three bits.
        val size = UpdateUtils.getDisplaySize(context, displayId)
        _deviceSize = size
        // Video size is the device size rounded down to a multiple of 8
        _roundedVideoSize = Size(size.width and 7.inv(), size.height and 7.inv())
        LoggerFactory.getLogger("DeviceMonitor").info("calcDevSize called, deviceSize" + _deviceSize)
    }

    abstract fun onStart()

    fun getDisplayState(): Int {
        // Returns one of the Display.STATE_* values for the default display; the !! throws if no
        // DisplayManager is available.
        return context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).state
    }

    override suspend fun signalCall(callId: String, expectCaller: String) {
        val entry = callMap[callId]
        // A callId with no entry is ignored.
        entry?.notifyPeerActivity()
    }
}
