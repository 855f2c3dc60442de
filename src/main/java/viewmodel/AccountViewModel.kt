package viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.agent3.AgentSettings
import app.wxlogin.UserScreenModel
import kotlinx.coroutines.launch
import state.UserStore

/** The user screen's model: the signed-in user's id and info, as states of the obfuscated runtime. */
class AccountViewModel(application: Application) : UserScreenModel(application) {
    @JvmField
    val userId: W.Y_2 = W.e_2.P(AgentSettings.userId.flow.value, W.T_2.f)

    @JvmField
    val userInfo: W.Y_2 = W.e_2.P(UserStore.user.value, W.T_2.f)

    init {
        viewModelScope.launch { AgentSettings.userId.flow.collect { userId.setValue(it) } }
        viewModelScope.launch { UserStore.user.collect { userInfo.setValue(it) } }
    }
}
