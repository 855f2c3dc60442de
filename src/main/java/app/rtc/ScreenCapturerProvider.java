package app.rtc;

import com.bralezo.ardp.agent.AgentApp;

import async.Completion;

/** Makes the screen capturer of a daemon mode (a suspend call: the result, or COROUTINE_SUSPENDED). */
public interface ScreenCapturerProvider {
    Object launch(AgentApp app, Completion completion);
}
