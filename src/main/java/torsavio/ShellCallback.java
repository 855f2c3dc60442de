package torsavio;

import com.bralezo.wadb.ConstructException;
import com.bralezo.wadb.Shell;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

import logging.Logger;

/**
 * Waits for the outcome of a shell command. Whichever of onExit or onStdout comes first completes
 * callback, and later signals are dropped.
 */
public final class ShellCallback extends Shell {
    // Set once the waiting continuation has been resumed, so it is resumed at most once.
    public boolean finished;
    public final kotlinx.coroutines.CancellableContinuation callback;
    public final ReentrantLock lock;

    @Override
    public final void onClose(int code) {
        Logger.get("AdbWifiHelper").debug("onClose code:" + code);
    }

    @Override
    public final void onExit(int code) {
        Logger.get("AdbWifiHelper").debug("onExit code:" + code);
        ReentrantLock reentrantLock = this.lock;
        // The lock stops onExit and onStdout from both resuming callback when they race.
        reentrantLock.lock();
        try {
            if (!this.finished) {
                // Exit code 0 means success. Any other code fails with that code, for example 3
                // gives "ExitCode-3".
                if (code == 0) {
                    this.callback.resumeWith(OkResult.ok);
                } else {
                    this.callback.resumeWith(new GenericPairingResult("ExitCode-" + code));
                }
                this.finished = true;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void onLaunch(int code) {
        Logger.get("AdbWifiHelper").debug("onLaunch code:" + code);
    }

    @Override
    public final void onReady(int code) {
        Logger.get("AdbWifiHelper").debug("onReady code:" + code);
    }

    @Override
    public final void onStderr(byte[] data) {
        // A null chunk is only logged and never thrown.
        if (data == null) {
            Logger.get("AdbWifiHelper").error("onStderr null");
            return;
        }
        Logger.get("AdbWifiHelper").error("onStderr " + new String(data, StandardCharsets.UTF_8));
    }

    @Override
    public final void onStdout(byte[] data) {
        if (data != null) {
            Charset UTF_8 = StandardCharsets.UTF_8;
            // Each chunk is decoded on its own, so "ok\n" must arrive alone in one chunk. A split
            // or merged chunk does not match.
            String str = new String(data, UTF_8);
            Logger.get("AdbWifiHelper").debug("onStdout " + str);
            // The daemon prints "ok" once it has started.
            if (str.equals("ok\n")) {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    if (!this.finished) {
                        this.callback.resumeWith(OkResult.ok);
                        this.finished = true;
                    }
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            }
            return;
        }
        Logger.get("AdbWifiHelper").debug("onStdout null");
    }

    public ShellCallback(ConnectionState device, kotlinx.coroutines.CancellableContinuation callback) throws ConstructException {
        super(device);
        this.callback = callback;
        this.lock = new ReentrantLock();
    }
}
