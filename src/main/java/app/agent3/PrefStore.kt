/*
 * Reads and writes typed values in a single preferences DataStore named "AgreeDRP", and migrates
 * values saved by earlier versions of the app. Each reader takes one snapshot of the store's data
 * flow and returns null when the key is absent. Each writer runs its own edit transaction, so
 * several writes in a row are not one atomic change. The PrefKey helpers build a key of the
 * matching type from prefKey.keyName, while getPref, writePref and removePref take a ready-made
 * key. onUpgrade moves the stored version code forward one step per call, and PrefStore exposes
 * these functions under the names its callers use.
 */
package app.agent3

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.agent2.ApiUrls
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate holds one DataStore instance for this name, so every function in this file reads
 * and edits the same preferences file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "AgreeDRP")

suspend fun getStringByName(context: Context, name: String): String? =
    getPref(context, stringPreferencesKey(name))

/**
 * map followed by first() collects only the value current at call time and then stops, so this
 * never waits for later changes.
 */
suspend fun <T> getPref(context: Context, key: Preferences.Key<T>): T? = context.dataStore.data.map {
    it[key]
}.first()

/**
 * The typed key is rebuilt from prefKey.keyName on every call, so readers and writers agree only
 * through that name and the value type.
 */
suspend fun getBooleanPref(context: Context, prefKey: PrefKey): Boolean? = context.dataStore.data.map {
    it[booleanPreferencesKey(prefKey.keyName)]
}.first()

suspend fun writeBoolean(context: Context, prefKey: PrefKey, value: Boolean) {
    context.dataStore.edit { settings ->
        settings[booleanPreferencesKey(prefKey.keyName)] = value
    }
}

suspend fun getIntPref(context: Context, prefKey: PrefKey): Int? = context.dataStore.data.map {
    it[intPreferencesKey(prefKey.keyName)]
}.first()

suspend fun writeInt(context: Context, prefKey: PrefKey, value: Int) {
    context.dataStore.edit { settings ->
        settings[intPreferencesKey(prefKey.keyName)] = value
    }
}
suspend fun getStringPref(context: Context, prefKey: PrefKey): String? = context.dataStore.data.map {
    it[stringPreferencesKey(prefKey.keyName)]
}.first()

suspend fun getLongPref(context: Context, prefKey: PrefKey): Long? = context.dataStore.data.map {
    it[longPreferencesKey(prefKey.keyName)]
}.first()

/**
 * This generic writer is for keys that PrefKey does not cover, such as the raw names used in
 * onUpgrade.
 */
suspend fun <T> writePref(context: Context, key: Preferences.Key<T>, value: T) {
    context.dataStore.edit { settings ->
        settings[key] = value
    }
}

suspend fun writeLong(context: Context, prefKey: PrefKey, value: Long) {
    context.dataStore.edit { settings ->
        settings[longPreferencesKey(prefKey.keyName)] = value
    }
}

suspend fun writeString(context: Context, prefKey: PrefKey, value: String) {
    context.dataStore.edit { settings ->
        settings[stringPreferencesKey(prefKey.keyName)] = value
    }
}

// Removes the key from the data store and returns the value it held, if any.
suspend fun <T> removePref(context: Context, key: Preferences.Key<T>): T? {
    // The edit lambda runs inside the transaction, so the removed value is captured in this local
    // and returned only after edit has committed.
    var removed: T? = null
    context.dataStore.edit { settings ->
        removed = settings.remove(key)
    }
    return removed
}

/**
 * Puts the agent flags into a stopped state: not running, session cleared, idle, not connected,
 * not controlled, not sharing and not recording.
 */
suspend fun resetState(context: Context) {
    AgentState.setRunning(context, false)
    AgentState.clearSession(context)
    AgentState.setIdle(context, true)
    AgentState.setConnected(context, false)
    AgentState.setControlled(context, false)
    AgentState.setSharing(context, false)
    AgentState.setRecording(context, false)
}

// Migrates stored preferences written by older app versions.
// Returns the version migrated to, or 0 when nothing was migrated.
suspend fun onUpgrade(context: Context): Int{
    // A missing "version_code" is treated as a fresh install, so the current AgentApp.versionCode
    // is saved and 0 is returned without running any migration.
    val oldVersion: Int = getPref(context, intPreferencesKey("version_code")) ?: run{
            ApiLogger.logTrace("datastore.kt","new installation of the app, no need to upgrade")
        writeInt(context, PrefKey.VERSION_CODE, AgentApp.versionCode)
        return 0
        }
    ApiLogger.logTrace("datastore.kt","onUpgrade: oldVersion:$oldVersion")
    // Only the first matching branch runs, and it returns right after recording its target
    // version. A stored 400, for example, takes the 436 branch and returns 436, and the next call
    // takes the 470 branch. Callers therefore repeat the call until it returns 0.
    when{
        oldVersion < 436 -> {
            // An unset "is_unattended" counts as false, so IS_ADB is always written by this step.
            val isUnattended = getPref(context, booleanPreferencesKey("is_unattended")) ?: false
            writeBoolean(context, PrefKey.IS_ADB, isUnattended)
            writeInt(context, PrefKey.VERSION_CODE, 436)
            val agreed = getPref(context, booleanPreferencesKey("agreed")) ?: false
            // AGREED_VERSION is written only when "agreed" was true; otherwise it stays unset.
            if(agreed){
                writeInt(context, PrefKey.AGREED_VERSION, 1)
            }
            return 436
        }
        oldVersion < 470 -> {
            // Below API 26 IS_ADB is forced to true; on newer devices the value set by the 436
            // step is kept.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                writeBoolean(context, PrefKey.IS_ADB, true)
            }
            writeInt(context, PrefKey.VERSION_CODE, 470)
            return 470
        }
        oldVersion < 843 -> {
            // The old Int is removed and then stored again as a Long. A failure is only logged,
            // and the version still advances to 843, so this step is not retried.
            try {
                val prekeyAddonVerCode = getPref(context, intPreferencesKey("addon_ver_code"))
                prekeyAddonVerCode?.let {
                    removePref(context, intPreferencesKey("addon_ver_code"))
                    writeLong(context, PrefKey.ADDON_VER_CODE, it.toLong())
                }
            } catch (e: Exception){
                ApiLogger.logErrorWithMessage("datastore.kt", "onUpgrade: upgrading to 843 failed", e)
            }
            writeInt(context, PrefKey.VERSION_CODE, 843)
            return 843
        }
        oldVersion < 1173 -> {
            ApiLogger.logDebug("datastore.kt","onUpgrade: upgrading to 1173")
            try {
                // The same Int-to-Long move is applied to three time values, and each one is
                // skipped when it is absent.
                val preserviceStartTime = getPref(context, intPreferencesKey("service_latest_start_time"))
                preserviceStartTime?.let {
                    removePref(context, intPreferencesKey("service_latest_start_time"))
                    writeLong(context, PrefKey.SERVICE_LATEST_START_TIME, it.toLong())
                }

                val preserviceStopTime = getPref(context, intPreferencesKey("service_latest_stop_time"))
                preserviceStopTime?.let {
                    removePref(context, intPreferencesKey("service_latest_stop_time"))
                    writeLong(context, PrefKey.SERVICE_LATEST_STOP_TIME, it.toLong())
                }

                val prelocalCauseUserConfirmTime = getPref(context, intPreferencesKey("local_cause_user_confirm_time"))
                prelocalCauseUserConfirmTime?.let {
                    removePref(context, intPreferencesKey("local_cause_user_confirm_time"))
                    writeLong(context, PrefKey.LOCAL_CAUSE_USER_CONFIRM_TIME, it.toLong())
                }
            } catch (e: Exception){
                ApiLogger.logErrorWithMessage("datastore.kt", "onUpgrade: upgrading to 1173 failed", e)
            }

            writeInt(context, PrefKey.VERSION_CODE, 1173)
            return 1173
        }
        oldVersion < 1348 -> {
            ApiLogger.logDebug("datastore.kt","onUpgrade: upgrading to 1348")
            try {
                // A saved token is removed and turned into a cookie JSON entry keyed by the
                // ApiUrls.getHost() value.
                getPref(context, stringPreferencesKey("user_token"))?.let {
                    ApiLogger.logDebug("datastore.kt","onUpgrade: upgrading to 1348")
                    removePref(context, stringPreferencesKey("user_token"))
                    val cookies =
                        """{"${ApiUrls.getHost()}":{"utoken":{"name":"utoken","value":"$it","encoding":0,"maxAge":0,"expires":${System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7},"domain":null,"path":"/","secure":false,"httpOnly":false,"extensions":{}}}}"""
                    writeString(context, PrefKey.COOKIES, cookies)
                }
            } catch (e: Exception){
                ApiLogger.logErrorWithMessage("datastore.kt", "onUpgrade: upgrading to 1348 failed", e)
            }
            writeInt(context, PrefKey.VERSION_CODE, 1348)
            return 1348
        }
    }
    // Reached when the stored version is 1348 or higher, meaning there is nothing left to migrate.
    return 0
}

/** The "AgreeDRP" store functions of this file under the names their callers use. */
object PrefStore {
    /** Runs one migration step; see [onUpgrade]. */
    suspend fun upgradeDataset(context: Context): Int = onUpgrade(context)

    /**
     * Goes through writeString, so the new value replaces whatever was stored under the key's
     * name.
     */
    suspend fun saveData(context: Context, key: PrefKey, value: String) = writeString(context, key, value)

    /** The string stored under [key], "" when none is. */
    suspend fun loadKey(context: Context, key: PrefKey): String = getStringPref(context, key) ?: ""
}
