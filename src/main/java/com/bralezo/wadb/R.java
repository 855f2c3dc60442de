package com.bralezo.wadb;

public final class R {
    private R() {
    }
}
