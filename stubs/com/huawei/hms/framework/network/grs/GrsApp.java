// Stand-in for Huawei HMS network-grs GrsApp (not served): the brand prefix of the GRS assets.
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The asset folder of this device's brand followed by [separator]; no brand folder here, so empty. */
    public String getBrand(String separator) {
        return "";
    }
}
