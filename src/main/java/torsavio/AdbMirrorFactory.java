/*
 * Bridges the WebRTC screen mirror to coroutine work: a create request with a surface launches a
 * named job that builds the virtual display, and a destroy request launches a job that tears it
 * down.
 */
package torsavio;

import android.view.Surface;

import app.logging.Logger;
import app.scope.CoroutineScopes;
import app.scope.ScopeName;

import org.webrtc.ScreenMirrorAndroid;

public final class AdbMirrorFactory implements ScreenMirrorAndroid.MirrorFactory {
    @Override
    public final void createVirtualDisplay(Surface surface, int width, int height) {
        // A null surface is only logged as an error, and no display job is launched.
        if (surface != null) {
            Logger.forTag("AdbScreenCapturerFactory").debug("createVirtualDisplay " + surface + " width:" + width + " height:" + height);
            CoroutineScopes.launchNamed(new ScopeName("createVirtualDisplay"), new VirtualDisplayCreator(width, height, surface, null));
            return;
        }

        Logger.forTag("AdbScreenCapturerFactory").error("the surface unexpectedly became null");
    }

    @Override
    public final void destroyVirtualDisplay() {
        Logger.forTag("AdbScreenCapturerFactory").debug("destroyVirtualDisplay");
        CoroutineScopes.launch(new DestroyVirtualDisplayCoroutine(2, null));
    }
}
