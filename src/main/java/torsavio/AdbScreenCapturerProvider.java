/*
 * Supplies the screen capturer at once: it wraps a new ScreenMirrorAndroid, backed by
 * AdbMirrorFactory, in MpdSuccess, ignoring both the app and the completion.
 */
package torsavio;

import com.bralezo.ardp.agent.AgentApp;

import app.common.MpdSuccess;
import app.rtc.ScreenCapturerProvider;

import async.Completion;

import org.webrtc.ScreenMirrorAndroid;

public final class AdbScreenCapturerProvider implements ScreenCapturerProvider {
    @Override
    public final Object launch(AgentApp app, Completion completion) {
        return new MpdSuccess(
                new ScreenMirrorAndroid(new AdbMirrorFactory())
        );
    }
}
