/*
 * Wraps a native pairing object. The constructor creates it, pair hands the address, pairing code,
 * name and key pair to native code, and close destroys it together with its thread handle. A
 * nonzero native result throws AdbException, and subclasses implement onpair to receive a result
 * and a message.
 */
package com.bralezo.wadb;

import java.io.Closeable;

public abstract class Pairer
implements Closeable {
    long nPairer = 0L;
    long nThread = 0L;

    public Pairer() throws ConstructException {
        int result = this.nativeCreate();
        if (result != 0) {
            throw new ConstructException(result);
        }
    }

    @Override
    public void close() {
        this.nativeDestroy(this.nPairer, this.nThread);
    }

    public void pair(String address, String pairingCode, String name, String publicKey, String privateKey) throws AdbException {
        int result = this.nativePair(this.nPairer, address, pairingCode, name, publicKey, privateKey);
        if (result != 0) {
            throw new AdbException(result);
        }
    }

    public abstract void onpair(int result, String message);

    public native int nativeCreate();

    public native int nativeDestroy(long pairer, long thread);

    public native int nativePair(long pairer, String address, String pairingCode, String name, String publicKey, String privateKey);
}
