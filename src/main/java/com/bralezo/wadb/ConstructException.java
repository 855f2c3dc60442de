/*
 * Checked exception thrown when a native create call returns a nonzero code, which getCode
 * exposes.
 */
package com.bralezo.wadb;

public class ConstructException
extends Exception {
    int mCode;

    public ConstructException(int code) {
        this.mCode = code;
    }

    public int getCode() {
        return this.mCode;
    }
}
