package app.agent3

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.agent2.JsonConfig
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.DataSub
import com.bralezo.ardp.agent.def.v2.NotiSub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The agent's settings as flows that the app reads and that the settings screens change. Each stored
 * one lives in the "AgreeDRP" preference store: [load] reads them all (done once when the object is
 * first used in the running app), and each setter writes the store before it publishes the value.
 */
object AgentSettings {
    /** The device's alias shown to the controlling side (sent as Ardp-Alias); the model by default. */
    val alias = Setting(Build.MODEL ?: "")

    /** Whether log lines are forwarded to the remote side. */
    val logForwardingFlow = MutableStateFlow(false)

    /** One setting: its current value in [flow], and in [state] for Java readers. */
    class Setting<T>(initial: T) {
        val flow = MutableStateFlow(initial)

        @JvmField
        val state: W.S0_2 = W.S0_2 { flow.value }
    }

    /** One stored value: [key] in the store, shown in [flow]; [read]/[write] convert a stored value. */
    private class Entry<T, S>(
        val flow: MutableStateFlow<T>,
        val key: Preferences.Key<S>,
        val read: (S?) -> T,
        val write: (T) -> S?,
    ) {
        suspend fun load(context: Context) {
            flow.value = read(getPref(context, key))
        }

        suspend fun set(context: Context, value: T) {
            val stored = write(value)
            if (stored == null) removePref(context, key) else writePref(context, key, stored)
            flow.value = value
        }
    }

    private val entries = ArrayList<Entry<*, *>>()
    private val mutex = Mutex()

    private fun <T> entry(flow: MutableStateFlow<T>, key: Preferences.Key<T>): Entry<T, T> {
        val default = flow.value
        return Entry(flow, key, { it ?: default }, { it }).also { entries.add(it) }
    }

    private fun <T : Any> optional(flow: MutableStateFlow<T?>, key: Preferences.Key<T>): Entry<T?, T> =
        Entry(flow, key, { it }, { it }).also { entries.add(it) }

    private fun bool(name: String, default: Boolean) = entry(MutableStateFlow(default), booleanPreferencesKey(name))
    private fun int(name: String, default: Int) = entry(MutableStateFlow(default), intPreferencesKey(name))
    private fun long(name: String, default: Long) = entry(MutableStateFlow(default), longPreferencesKey(name))

    private val aliasEntry = entry(alias.flow, stringPreferencesKey("alias_name"))

    private val qualityPriorityEntry = bool("quality_priority", true)

    /** Video: quality first (true) or performance first (false). */
    @JvmField
    val qualityPriority: StateFlow<Boolean> = qualityPriorityEntry.flow

    private val vp8PriorityOffEntry = bool("vp8_priority_off", false)

    /** Whether VP8 is not preferred over other video codecs. */
    @JvmField
    val vp8PriorityOff: StateFlow<Boolean> = vp8PriorityOffEntry.flow

    private val stayAwakeEntry = bool("stay_awake", false)

    /** Whether the screen is kept awake while unattended. */
    @JvmField
    val stayAwake: StateFlow<Boolean> = stayAwakeEntry.flow

    private val isAdbEntry = entry(MutableStateFlow(false), booleanPreferencesKey(PrefKey.IS_ADB.keyName))

    /** Whether the agent works in ADB mode (the helper daemon activated over wireless ADB). */
    @JvmField
    val isAdbFlow: StateFlow<Boolean> = isAdbEntry.flow

    private val addonModeEntry = bool("addon_mode", false)

    /** Whether the agent works with the addon app (Addon mode). */
    val addonModeFlow: StateFlow<Boolean> = addonModeEntry.flow

    private val enableAudioEntry = bool("enable_audio", false)

    /** Whether the device's audio is sent in ADB mode. */
    @JvmField
    val enableAudioFlow: StateFlow<Boolean> = enableAudioEntry.flow

    private val unattendedEntry = bool("unattended_mode", false)

    /** Whether control requests are accepted without a person at the device. */
    @JvmField
    val isUnattendedFlow: StateFlow<Boolean> = unattendedEntry.flow

    private val ringingAlertSecEntry = int("unattended_ringing_alert_sec", 10)

    /** How long, in seconds, an unattended request rings before it is accepted. */
    @JvmField
    val unattendedRingingAlertSecFlow: StateFlow<Int> = ringingAlertSecEntry.flow

    private val idleMinEntry = int("disconnect_idle_connection_min", 0)

    /** Minutes without input after which a connection is closed; 0 keeps it. */
    @JvmField
    val disconnectIdleConnectionMinFlow: StateFlow<Int> = idleMinEntry.flow

    /** Whether the screen is locked when a connection ends. */
    @JvmField
    val autoLockScreen = Setting(false)
    private val autoLockEntry = entry(autoLockScreen.flow, booleanPreferencesKey("auto_lock_screen"))

    private val unlockAssistanceEntry = bool("screen_unlock_assistance_enabled", false)

    /** Whether the remote side may be helped through the lock screen. */
    @JvmField
    val screenUnlockAssistanceEnabledFlow: StateFlow<Boolean> = unlockAssistanceEntry.flow

    private val adbMethodEntry = int("activate_adb_method", 0)

    /** How ADB mode was activated: 1 or 2 (the two activation ways), 0 for none. */
    @JvmField
    val activateAdbMethodFlow: StateFlow<Int> = adbMethodEntry.flow

    private val a11yRequiredEntry = bool("a11y_required", false)

    /** Whether the accessibility service must run for the agent to work. */
    @JvmField
    val a11yRequired: StateFlow<Boolean> = a11yRequiredEntry.flow

    private val serviceEnabledEntry = bool("service_enabled", false)

    /** Whether the agent service is meant to run. */
    @JvmField
    val enabledState: StateFlow<Boolean> = serviceEnabledEntry.flow

    private val launchSeqEntry = int("launch_seq", 0)

    /** The app's launch sequence number when the service last started. */
    @JvmField
    val bootSeq: StateFlow<Int> = launchSeqEntry.flow

    private val bootElapsedEntry = long("boot_elapsed", 0L)

    /** The elapsedRealtime (ms) when the service last started; it tells a kernel reboot from an Android restart. */
    @JvmField
    val bootElapsed: StateFlow<Long> = bootElapsedEntry.flow
    private val retryCountEntry = int("retry_count", 0)
    private val retryAtEntry = long("retry_at", 0L)

    /** When the service last started, in seconds; 0 when unset. */
    @JvmField
    val serviceLatestStartTimeFlow = Setting(0L)
    private val startTimeEntry = entry(serviceLatestStartTimeFlow.flow, longPreferencesKey(PrefKey.SERVICE_LATEST_START_TIME.keyName))

    /** When the service was last stopped by hand, in seconds; 0 while it runs. */
    @JvmField
    val serviceLatestStopTimeFlow = Setting(0L)
    private val stopTimeEntry = entry(serviceLatestStopTimeFlow.flow, longPreferencesKey(PrefKey.SERVICE_LATEST_STOP_TIME.keyName))

    /** The signed-in user's id. */
    @JvmField
    val userId = Setting<String?>(null)
    private val userIdEntry = optional(userId.flow, stringPreferencesKey("user_id"))
    private val userRegTmEntry = long("user_reg_tm", 0L)
    private val trialedEntry = bool("trialed", false)

    private val latestAttachedIpEntry = optional(MutableStateFlow<String?>(null), stringPreferencesKey("latest_attached_ip"))

    /** The IP address the push client last attached from. */
    val latestAttachedIp: String?
        get() = latestAttachedIpEntry.flow.value

    /** The version code of a downloaded update APK (0 after it is handled). */
    @JvmField
    val downloadedApkVerCodeFlow = Setting<Int?>(null)
    private val apkVerCodeEntry = optional(downloadedApkVerCodeFlow.flow, intPreferencesKey("downloaded_apk_ver_code"))

    /** The version name of a downloaded update APK (blank after it is handled). */
    @JvmField
    val downloadedApkVerNameFlow = Setting<String?>(null)
    private val apkVerNameEntry = optional(downloadedApkVerNameFlow.flow, stringPreferencesKey("downloaded_apk_ver_name"))

    /** Whether the battery-optimization alert is hidden. */
    @JvmField
    val dontShowAgainBatteryOptimizationAlertFlow = Setting(false)
    private val hideBatteryAlertEntry =
        entry(dontShowAgainBatteryOptimizationAlertFlow.flow, booleanPreferencesKey("dont_show_again_battery_optimization_alert"))

    /** Whether the keep-charging alert is hidden. */
    @JvmField
    val dontShowAgainKeepChargingAlertFlow = Setting(false)
    private val hideChargingAlertEntry =
        entry(dontShowAgainKeepChargingAlertFlow.flow, booleanPreferencesKey("dont_show_again_keep_charging_alert"))

    /** The locale tag that the device reports. */
    @JvmField
    val localeTag = Setting<String?>(null)
    private val localeTagEntry = optional(localeTag.flow, stringPreferencesKey("locale_tag"))

    /** The vendor push registration of this device. */
    @JvmField
    val deviceNotiSub = Setting<NotiSub?>(null)
    private val notiSubEntry = Entry(
        deviceNotiSub.flow, stringPreferencesKey("device_noti_sub"),
        { json -> json?.let { JsonConfig.JSON.decodeFromString(NotiSub.serializer(), it) } },
        { sub -> sub?.let { JsonConfig.JSON.encodeToString(NotiSub.serializer(), it) } },
    ).also { entries.add(it) }

    /** The push subscription the push client attaches with: the device's vendor registration. */
    val subscription: DataSub
        get() = deviceNotiSub.flow.value.let { DataSub(it?.plat ?: "", it?.sid ?: "") }

    init {
        // In the running app the stored values are read before anyone sees the defaults. The read
        // stays on this thread: another thread touching this object would wait for its init.
        val app = runCatching { AgentApp.App }.getOrNull()
        if (app != null) runBlocking { load(app) }
    }

    /** Reads every stored setting into its flow. */
    @JvmStatic
    suspend fun load(context: Context) = mutex.withLock {
        for (entry in entries) entry.load(context)
    }

    private suspend fun <T> set(entry: Entry<T, *>, context: Context, value: T) = mutex.withLock {
        entry.set(context, value)
    }

    @JvmStatic
    suspend fun setAliasName(context: Context, name: String) = set(aliasEntry, context, name)

    /** Quality first when [index] is 0 (the order of the video-quality choices), else performance. */
    @JvmStatic
    suspend fun setQualityPriority(context: Context, index: Int) = set(qualityPriorityEntry, context, index == 0)

    @JvmStatic
    suspend fun setVp8PriorityOff(context: Context, off: Boolean) = set(vp8PriorityOffEntry, context, off)

    @JvmStatic
    suspend fun setStayAwake(context: Context, on: Boolean) = set(stayAwakeEntry, context, on)

    @JvmStatic
    suspend fun setDisconnectIdleConnectionMin(minutes: Int, context: Context) = set(idleMinEntry, context, minutes)

    @JvmStatic
    suspend fun setAutoLockScreen(context: Context, on: Boolean) = set(autoLockEntry, context, on)

    /** Shows the alerts that were hidden with "don't show again". */
    @JvmStatic
    suspend fun restoreAlertsDisplay(context: Context) {
        set(hideBatteryAlertEntry, context, false)
        set(hideChargingAlertEntry, context, false)
    }

    @JvmStatic
    suspend fun setAdb(context: Context, on: Boolean) = set(isAdbEntry, context, on)

    /** Stores how ADB mode was activated ([activateAdbMethodFlow]). */
    @JvmStatic
    suspend fun setActivateAdbMethod(context: Context, method: Int) = set(adbMethodEntry, context, method)

    @JvmStatic
    suspend fun setUnattended(context: Context, on: Boolean) = set(unattendedEntry, context, on)

    @JvmStatic
    suspend fun setAddonMode(context: Context, on: Boolean) = set(addonModeEntry, context, on)

    @JvmStatic
    suspend fun setServiceEnabled(context: Context, enabled: Boolean, reason: String) {
        ApiLogger.logDebug("AgentSettings", "setServiceEnabled $enabled, reason: $reason")
        set(serviceEnabledEntry, context, enabled)
    }

    @JvmStatic
    suspend fun setLaunchSeq(context: Context, seq: Int) = set(launchSeqEntry, context, seq)

    @JvmStatic
    suspend fun setBootElapsed(context: Context, elapsed: Long) = set(bootElapsedEntry, context, elapsed)

    @JvmStatic
    suspend fun setStartedAt(context: Context, seconds: Long) = set(startTimeEntry, context, seconds)

    @JvmStatic
    suspend fun setManualStopAt(context: Context, seconds: Long) = set(stopTimeEntry, context, seconds)

    /** Clears the record of the last stop, as the service starts. */
    @JvmStatic
    suspend fun resetStopInfo(context: Context) = set(stopTimeEntry, context, 0L)

    @JvmStatic
    suspend fun setRetryCount(context: Context, count: Int) = set(retryCountEntry, context, count)

    @JvmStatic
    suspend fun setRetryAt(context: Context, at: Long) = set(retryAtEntry, context, at)

    @JvmStatic
    suspend fun setUserId(context: Context, id: String) = set(userIdEntry, context, id)

    @JvmStatic
    suspend fun setUserRegTm(context: Context, regTm: Long) = set(userRegTmEntry, context, regTm)

    @JvmStatic
    suspend fun setTrialed(context: Context, trialed: Boolean) = set(trialedEntry, context, trialed)

    /** Makes [sub] the device's vendor push registration; null clears it. */
    @JvmStatic
    suspend fun setDeviceNotiSub(context: Context, sub: NotiSub?) = set(notiSubEntry, context, sub)

    @JvmStatic
    suspend fun setLatestAttachedIp(context: Context, ip: String) = set(latestAttachedIpEntry, context, ip)

    @JvmStatic
    suspend fun setDownloadedApkVerCode(code: Int, context: Context) = set(apkVerCodeEntry, context, code)

    @JvmStatic
    suspend fun setDownloadedApkVerName(context: Context, name: String) = set(apkVerNameEntry, context, name)

    /** The last uploaded log, whose id the user can copy. */
    val logReport = MutableStateFlow<LogReport?>(null)

    /** Stores [report] and publishes it in [logReport]. */
    suspend fun saveLogReport(context: Context, report: LogReport) = LogReportSaver(context, report).run()
}
