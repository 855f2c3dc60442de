package top.bralezo.ardp.agentpro.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.push.WxLoginProvider
import app.wxauth.authRetry
import app.wxauth.loginAuth
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.launch

/**
 * WeChat's callback activity: the WeChat app starts it with its answer to the sign-in request. A
 * granted [SendAuth.Resp] passes its code on to the one-tap sign-in; any other answer passes null.
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WxLoginProvider.api(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WxLoginProvider.api(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        lifecycleScope.launch {
            val scope = x8.e_2(coroutineContext)
            if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) scope.loginAuth(resp, resp.code)
            else scope.authRetry()
        }
        finish()
    }
}
