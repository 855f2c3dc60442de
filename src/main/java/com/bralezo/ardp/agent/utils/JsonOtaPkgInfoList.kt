/*
 * Wraps a status code, a text and an array of package entries; toString uses contentToString so
 * the entries themselves appear in the output.
 */
package com.bralezo.ardp.agent.utils

import androidx.annotation.Keep

@Keep
data class JsonOtaPkgInfoList(
    @field:M5.a_2 val code: Int,
    @field:M5.a_2 val text: String,
    @field:M5.a_2 val result: Array<JsonOtaPkgInfo>
) {
    override fun toString(): String {
        return "JsonOtaPkgInfoList(code=$code, text=$text, result=${result.contentToString()})"
    }
}
