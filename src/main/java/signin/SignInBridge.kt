package signin

/** What app.agent.AwaitThenEnableJob enables once its deferred has completed. */
interface SignInBridge {
    fun setEnabled(enabled: Boolean)
}
