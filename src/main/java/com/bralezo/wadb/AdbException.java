/*
 * Checked exception carrying the nonzero status code returned by a native call. The constants name
 * codes that callers can compare with getCode.
 */
package com.bralezo.wadb;

public class AdbException
extends Exception {
    public static final int BrokenPipe = 32;
    public static final int ConnectionRefused = 111;
    public static final int InvalidAddress = 502;
    public static final int InvalidData = 295;
    public static final int InvalidPrivateKey = 300;
    public static final int PeerClosed = 501;
    public static final int PeerFailPrompt = 613;
    public static final int SpakeError = 505;
    public static final int UserCancelled = 500;
    /**
     * Set once in the constructor; the exception carries no message, only this code.
     */
    int mCode;

    public AdbException(int code) {
        this.mCode = code;
    }

    public int getCode() {
        return this.mCode;
    }
}
