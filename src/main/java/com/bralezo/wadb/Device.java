/*
 * Java side of a native device connection. The constructor creates the native object from a
 * Server's handles, connect starts a connection to an address, and close destroys it. A nonzero
 * native result becomes an exception, and subclasses receive results through onConnect and
 * onDisconn.
 */
package com.bralezo.wadb;

import java.io.Closeable;

public abstract class Device
implements Closeable {
    /**
     * Both handles start at 0 and are read by close and connect, and also by the Shell and Syncer
     * constructors.
     */
    long nDevice = 0L;
    long nSender = 0L;

    public Device(Server server) throws ConstructException {
        int result = this.nativeCreate(server.nServer, server.nSender);
        if (result != 0) {
            throw new ConstructException(result);
        }
    }

    @Override
    public void close() {
        this.nativeDestroy(this.nDevice, this.nSender);
    }

    public void connect(String address) throws AdbException {
        int result = this.nativeConnect(this.nDevice, this.nSender, address);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    public abstract void onConnect(int result, String serial, String product, String model, String device);

    public abstract void onDisconn(int reason);

    public native int nativeConnect(long device, long sender, String address);

    public native int nativeCreate(long server, long sender);

    public native int nativeDestroy(long device, long sender);
}
