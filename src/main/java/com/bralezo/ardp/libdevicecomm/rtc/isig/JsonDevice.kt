/*
 * Device description: integer unattended, tech and access values, screen width and height, and a
 * Required alias string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

data class JsonDevice(
        private val unattended: Int,
        private val tech: Int,
        private val access: Int,
        private val width: Int,
        private val height: Int,
        @field:Required private val alias: String)
