package com.bralezo.ardp.agent

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.agent2.ApiUrls
import app.network.ApiHelpers
import app.network.HttpRequest
import app.network.ResponseStatus
import com.bralezo.ardp.agent.models.JsonCaptcha
import kotlinx.coroutines.launch
import org.json.JSONObject
import top.bralezo.ardp.agentpro.R

/**
 * The captcha screen: fetches a captcha from the backend (GET /misc/captcha, a [JsonCaptcha] whose data is a
 * base64 PNG), shows the picture and a text field, and returns the captcha id and the typed text as
 * [EXTRA_CAPID]/[EXTRA_CAPTEXT] with RESULT_OK; back or cancel returns RESULT_CANCELED.
 */
class CaptchaActivity : ComponentActivity() {
    private var captcha by mutableStateOf<JsonCaptcha?>(null)
    private var failed by mutableStateOf(false)
    private var text by mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { CaptchaContent() } }
        lifecycleScope.launch {
            val rsp = ApiHelpers.execute(HttpRequest(ApiUrls.apiUrl + "/misc/captcha"), skipWarmup = false)
            captcha = if (rsp.status != ResponseStatus.OK) null else runCatching {
                val o = JSONObject(rsp.body)
                JsonCaptcha(o.getString("capid"), o.getString("data")).apply {
                    val png = Base64.decode(data, Base64.DEFAULT)
                    dataBitmap = BitmapFactory.decodeByteArray(png, 0, png.size)
                }
            }.getOrNull()
            failed = captcha == null
        }
    }

    @Composable
    private fun CaptchaContent() {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.captcha_title))
            captcha?.dataBitmap?.let { Image(it.asImageBitmap(), contentDescription = stringResource(R.string.captcha_title)) }
            if (failed) Text(stringResource(R.string.captcha_load_failed))
            TextField(text, { text = it }, label = { Text(stringResource(R.string.captcha_hint)) })
            Row {
                TextButton({ setResult(RESULT_CANCELED); finish() }) { Text(stringResource(R.string.btn_cancel)) }
                TextButton({ submit() }, enabled = captcha != null && text.isNotBlank()) { Text(stringResource(R.string.btn_confirm)) }
            }
        }
    }

    private fun submit() {
        val c = captcha ?: return
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CAPID, c.capid).putExtra(EXTRA_CAPTEXT, text.trim()))
        finish()
    }

    companion object {
        const val EXTRA_CAPID = "top.bralezo.ardp.agentpro.EXTRA_CAPID"
        const val EXTRA_CAPTEXT = "top.bralezo.ardp.agentpro.EXTRA_CAPTEXT"

        /**
         * The first commit's form of this screen's content on the obfuscated runtime, re-run by app.common.RecomposeDispatcher
         * case 11: the screen here is drawn with real Compose instead, and nothing registers this restart.
         */
        @JvmStatic
        fun CaptchaContent(activity: CaptchaActivity, composer: W.r_2, changed: Int): Unit = throw UnsupportedOperationException("CaptchaContent")
    }
}
