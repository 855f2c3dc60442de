/*
 * Remote shell session on a Device. The constructor creates a native shell from the device's
 * handles, launch opens it with a command, a terminal type and a size, stdin writes bytes,
 * changeWindow resizes it, and close destroys it. Each call throws AdbException on a nonzero
 * native result, and output and lifecycle events arrive through the abstract on* callbacks.
 */
package com.bralezo.wadb;

import java.io.Closeable;

public abstract class Shell
implements Closeable {
    long nSender = 0L;
    long nShell = 0L;

    /**
     * The Device must already be constructed, because its nDevice and nSender handles are read
     * here.
     */
    public Shell(Device device) throws ConstructException {
        int result = this.nativeCreate(device.nDevice, device.nSender);
        if (result != 0) {
            throw new ConstructException(result);
        }
    }

    public void changeWindow(int columns, int rows) throws AdbException {
        int result = this.nativeChangeWindow(this.nShell, this.nSender, columns, rows);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    @Override
    public void close() {
        this.nativeDestroy(this.nShell, this.nSender);
    }

    public void launch(String command, String terminalType, int columns, int rows) throws AdbException {
        int result = this.nativeOpen(this.nShell, this.nSender, command, terminalType, columns, rows);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    public void stdin(byte[] data) throws AdbException {
        int result = this.nativeStdin(this.nShell, this.nSender, data);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    /**
     * Every concrete Shell must handle close, exit, launch and ready events, each with an int, as
     * well as stderr and stdout byte chunks.
     */
    public abstract void onClose(int result);

    public abstract void onExit(int exitCode);

    public abstract void onLaunch(int result);

    public abstract void onReady(int result);

    public abstract void onStderr(byte[] data);

    public abstract void onStdout(byte[] data);

    public native int nativeChangeWindow(long shell, long sender, int columns, int rows);

    public native int nativeCreate(long device, long sender);

    public native int nativeDestroy(long shell, long sender);

    public native int nativeOpen(long shell, long sender, String command, String terminalType, int columns, int rows);

    public native int nativeStdin(long shell, long sender, byte[] data);
}
