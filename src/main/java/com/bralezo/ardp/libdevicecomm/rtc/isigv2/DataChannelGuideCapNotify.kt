/*
 * Carries one private flag saying whether guide capability is present.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelGuideCapNotify(private val hasGuideCap: Boolean)
