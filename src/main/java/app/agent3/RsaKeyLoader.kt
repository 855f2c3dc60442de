package app.agent3

import com.bralezo.ardp.agent.AgentApp

class RsaKeyLoader(
    private val appContext: AgentApp,
) {
    /**
     * Reads the value RsaKeySaver stores, since both use PrefKey.RSA_PK.
     */
    suspend fun run(): String =
        PrefStore.loadKey(appContext, loadKeyType)

    private val loadKeyType = PrefKey.RSA_PK
}
