package errors

import android.content.Context
import android.content.Intent
import com.bralezo.ardp.agent.RtcService

/** Intents of the app's components. */
object IntentFactory {
    /** An intent to RtcService. */
    @JvmStatic
    fun create(context: Context): Intent = Intent(context, RtcService::class.java)
}
