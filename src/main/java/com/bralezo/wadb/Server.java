/*
 * Owns a native server built from a key pair, a name and a TLS flag. Its server and sender handles
 * are what Device passes to its native create, and close frees them along with the thread handle.
 */
package com.bralezo.wadb;

import java.io.Closeable;

public class Server
implements Closeable {
    long nSender = 0L;
    long nServer = 0L;
    long nThread = 0L;

    public Server(String publicKey, String privateKey, String name, boolean useTls) throws ConstructException {
        int result = this.nativeCreate(publicKey, privateKey, name, useTls);
        if (result != 0) {
            throw new ConstructException(result);
        }
    }

    @Override
    public void close() {
        this.nativeDestroy(this.nServer, this.nSender, this.nThread);
    }

    public native int nativeCreate(String publicKey, String privateKey, String name, boolean useTls);

    public native int nativeDestroy(long server, long sender, long thread);
}
