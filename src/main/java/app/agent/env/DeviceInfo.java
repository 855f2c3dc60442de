package app.agent.env;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable device and app description. Every string except extra must be non-null. extra may be
 * null and has no getter.
 */
public final class DeviceInfo {
    public final String appVersion;
    public final String versionDetail;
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

    public final String getVersionDetail() {
        return versionDetail;
    }

    public final boolean getFlag() {
        return flag;
    }

    public DeviceInfo(String appVersion, String versionDetail, String brand, String model, String hardware, String primaryAbi, String osVersion, String androidId, boolean flag, String extra, String uid) {
        // Checks run in parameter order, so the first null argument is the one reported.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(versionDetail, "versionDetail");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(primaryAbi, "primaryAbi");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.appVersion = appVersion;
        this.versionDetail = versionDetail;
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
