package state

import com.bralezo.ardp.agent.def.v2.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user, or null. */
object UserStore {
    val user = MutableStateFlow<UserInfo?>(null)
}
