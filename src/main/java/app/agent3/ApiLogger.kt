/*
 * Formats log lines for coroutine code. Each public method builds a prefix from the calling
 * coroutine's name and a five-digit slice of its context hash, puts it before the message, and
 * writes the result either through the app's Logger or straight to an SLF4J logger named by the
 * tag. The methods are suspend only because the prefix reads coroutineContext, so callers must
 * already be inside a coroutine. After writing, each method checks the log forwarding setting.
 */
package app.agent3

import app.agent.ui.Buffers
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineName

object ApiLogger {
    init {
        // return value is not used
        Buffers.create(512)
    }

    /**
     * Builds a log prefix from the coroutine name and the coroutine context hash
     */
    private suspend fun buildLogPrefix(): String {
        // CoroutineName is present only when the coroutine was started with one, so name may be
        // null.
        val name = coroutineContext[CoroutineName]?.name
        // Integer.toHexString drops leading zeros, so the hash can be shorter than five digits; a
        // short hash is kept whole, a longer one is cut, e.g. 1a2b3c4d becomes 1a2b3.
        val coroutineHash = Integer.toHexString(coroutineContext.hashCode()).let {
            if (it.length > 5)
                it.substring(0, 5)
            else
                it
        }
        // A coroutine named sync gives sync|1a2b3; without a name the bar is still written, giving
        // |1a2b3.
        return if (name != null) "$name|$coroutineHash" else "|$coroutineHash"
    }

    suspend fun logTrace(tag: String, s: String) {
        var value = s
        value = "${buildLogPrefix()} $value"
        // Trace messages are written at info level through Logger.logInfo, not at a separate trace
        // level.
        Logger.logInfo(tag, value)
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logVerbose(tag: String, s: String) {
        var value = s
        value = "${buildLogPrefix()} $value"
        Logger.logVerbose(tag, value)
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logDebug(tag: String, s: String) {
        var value = s
        value = "${buildLogPrefix()} $value"
        Logger.logDebug(tag, value)
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logInfo(tag: String, s: String) {
        var value = s
        value = "${buildLogPrefix()} $value"
        // Info messages go directly to SLF4J with the tag as the logger name, without passing
        // through Logger.
        org.slf4j.LoggerFactory.getLogger(tag).info(value)
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logWarn(tag: String, s: String) {
        var value = s
        value = "${buildLogPrefix()} $value"
        Logger.logWarn(tag, value)
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logError(tag: String, throwable: Throwable) {
        // The prefix alone is the message text here, and the throwable carries the detail.
        val value = buildLogPrefix()
        Logger.logErrorWithThrowable(tag, value, throwable)
        throwable.localizedMessage
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logErrorWithMessage(tag: String, s: String, throwable: Throwable) {
        var value = s
        value = "${buildLogPrefix()} $value"
        Logger.logErrorWithThrowable(tag, value, throwable)
        throwable.localizedMessage
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logWarnWithThrowable(tag: String, s: String, throwable: Exception) {
        var value = s
        value = "${buildLogPrefix()} $value"
        // Passing the exception as the last SLF4J argument makes the logger record its stack trace
        // with the message.
        org.slf4j.LoggerFactory.getLogger(tag).warn(value, throwable)
        throwable.localizedMessage
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }

    suspend fun logInfoWithThrowable(tag: String, s: String, throwable: CancellationException) {
        var value = s
        value = "${buildLogPrefix()} $value"
        // A CancellationException is logged at info level, not at warn or error level.
        org.slf4j.LoggerFactory.getLogger(tag).info(value, throwable)
        throwable.localizedMessage
        if (AgentSettings.logForwardingFlow.value) {
            LogForwarder.running
        }
    }
}
