/*
 * Holds a captcha id and its data string, plus a mutable Bitmap slot that stays null until set.
 */
package com.bralezo.ardp.agent.models

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class JsonCaptcha(
    @field:M5.a_2 val capid: String,
    @field:M5.a_2 val data: String,
    var dataBitmap: Bitmap? = null
)
