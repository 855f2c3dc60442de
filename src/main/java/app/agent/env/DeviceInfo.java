/*
 * Value holder filled in one step: the constructor null-checks nine of its ten String arguments
 * and stores all eleven values in final fields, and the ten getters return them unchanged. With no
 * equals or hashCode override, two instances compare by identity even when every field matches.
 */
package app.agent.env;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable device and app description. Every string except publicIp must be non-null.
 * publicIp may be null and has no getter; vpnActive tells whether a VPN carries the active network.
 */
public final class DeviceInfo {
    /**
     * Fields are public as well as final, so reading a field directly gives the same value as its
     * getter.
     */
    public final String appVersion;
    public final String localeTag;
    public final String brand;
    public final String model;
    public final String hardware;
    public final String primaryAbi;
    public final String osVersion;
    public final String androidId;
    public final boolean vpnActive;
    public final String publicIp;
    public final String uid;

    public final String getAndroidId() {
        return androidId;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getHardware() {
        return hardware;
    }

    public final String getModel() {
        return model;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getPrimaryAbi() {
        return primaryAbi;
    }

    public final String getUid() {
        return uid;
    }

    public final String getLocaleTag() {
        return localeTag;
    }

    public final boolean getVpnActive() {
        return vpnActive;
    }

    /**
     * Argument order differs from field order, with androidId first and localeTag last. Two
     * swapped strings, such as brand and model, would still pass every null check.
     */
    public DeviceInfo(String androidId, String appVersion, String brand, String model, String hardware, String primaryAbi, String osVersion, String uid, boolean vpnActive, String publicIp, String localeTag) {
        // Each check throws before any field is assigned, so a null argument means the constructor
        // produces no instance.
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(primaryAbi, "primaryAbi");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(localeTag, "localeTag");
        this.appVersion = appVersion;
        this.localeTag = localeTag;
        this.brand = brand;
        this.model = model;
        this.hardware = hardware;
        this.primaryAbi = primaryAbi;
        this.osVersion = osVersion;
        this.androidId = androidId;
        // vpnActive and publicIp are stored without any check.
        this.vpnActive = vpnActive;
        this.publicIp = publicIp;
        this.uid = uid;
    }
}
