/*
 * Describes one update package: name, version code and name, size, MD5 checksum and download
 * address.
 */
package com.bralezo.ardp.agent.utils

import androidx.annotation.Keep

@Keep
data class JsonOtaPkgInfo(
    @field:M5.a_2 val pkgname: String,
    @field:M5.a_2 val vcode: Int,
    @field:M5.a_2 val vname: String,
    @field:M5.a_2 val fsize: Int,
    @field:M5.a_2 val md5: String,
    @field:M5.a_2 val addr: String
)
