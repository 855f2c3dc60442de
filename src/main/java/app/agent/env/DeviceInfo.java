package app.agent.env;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable device and app description. Every string except extra (the public IP) must be non-null.
 * extra may be null and has no getter; flag tells whether a VPN carries the active network.
 */
public final class DeviceInfo {
    public final String appVersion;
    public final String localeTag;
    public final String brand;
    public final String model;
    public final String hardware;
    public final String primaryAbi;
    public final String osVersion;
    public final String androidId;
    public final boolean flag;
    public final String extra;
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

    public final boolean getFlag() {
        return flag;
    }

    public DeviceInfo(String androidId, String appVersion, String brand, String model, String hardware, String primaryAbi, String osVersion, String uid, boolean flag, String extra, String localeTag) {
        // Checks run in parameter order, so the first null argument is the one reported.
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
        // flag and extra are stored without any check.
        this.flag = flag;
        this.extra = extra;
        this.uid = uid;
    }
}
