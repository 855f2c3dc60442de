package app.agent3

import com.bralezo.ardp.agent.AgentApp

class RsaKeySaver(
    private val appContext: AgentApp,
    private val keyValue: String,
) {
    suspend fun run() {
        // Stores under PrefKey.RSA_PK, the same slot RsaKeyLoader reads from.
        PrefStore.saveData(appContext, saveKeyType, keyValue)
    }

    private val saveKeyType = PrefKey.RSA_PK
}
