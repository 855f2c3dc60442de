/*
 * Static entry points to the wadbjni library. initialize must run before any native call, because
 * it loads the library before setting the native log level.
 */
package com.bralezo.wadb;

public class Native {
    public static String getVersion() {
        return Native.nativeVersion();
    }

    public static void initialize(int logLevel) {
        System.loadLibrary("wadbjni");
        Native.nativeInitLog(logLevel);
    }

    public static void cleanup() {
    }

    public static native int nativeInitLog(int logLevel);

    public static native String nativeVersion();
}
