/*
 * File transfer session on a Device. sync opens the native session, push names a source, a
 * destination and a file mode, send passes byte data, done passes an int timestamp, and close
 * destroys the native object. Every call throws AdbException on a nonzero native result.
 */
package com.bralezo.wadb;

import java.io.Closeable;

public abstract class Syncer
implements Closeable {
    long nSender = 0L;
    long nSyncer = 0L;

    public Syncer(Device device) throws ConstructException {
        int result = this.nativeCreate(device.nDevice, device.nSender);
        if (result != 0) {
            throw new ConstructException(result);
        }
    }

    @Override
    public void close() {
        this.nativeDestroy(this.nSyncer, this.nSender);
    }

    public void done(int timestamp) throws AdbException {
        int result = this.nativeDone(this.nSyncer, this.nSender, timestamp);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    public void push(String source, String destination, int mode) throws AdbException {
        int result = this.nativePush(this.nSyncer, this.nSender, source, destination, mode);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    public void send(byte[] data) throws AdbException {
        int result = this.nativeSend(this.nSyncer, this.nSender, data);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    /**
     * Despite its name, this calls nativeOpen on the syncer's handles.
     */
    public void sync() throws AdbException {
        int result = this.nativeOpen(this.nSyncer, this.nSender);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    /**
     * Each abstract callback takes a result code first. onDone also receives a status and a
     * message, onPush the mode, and onSend a size.
     */
    public abstract void onClose(int result);

    public abstract void onDone(int result, int status, String message);

    public abstract void onPush(int result, int mode);

    public abstract void onSend(int result, int size);

    public abstract void onSync(int result);

    public native int nativeCreate(long device, long sender);

    public native int nativeDestroy(long syncer, long sender);

    public native int nativeDone(long syncer, long sender, int timestamp);

    public native int nativeOpen(long syncer, long sender);

    public native int nativePush(long syncer, long sender, String source, String destination, int mode);

    public native int nativeSend(long syncer, long sender, byte[] data);
}
