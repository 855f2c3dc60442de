/*
 * Carries one touch with its action stored as an ordinal, a fixed pointer id and raw coordinates,
 * and converts it into an InputEvent sized for the video.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import input.InputAction
import input.InputEvent
import com.bralezo.ardp.libdevicecomm.rtc.Size

class DataChannelTouch(
    action: TouchAction,
    val x: Int,
    val y: Int,
    val width: Int,

    val height: Int
) {
    val id: Int

    val action: Int

    init {
        this.action = action.ordinal
        // The id is always 1, so only a single pointer can be represented.
        this.id = 1
    }

    override fun toString(): String {
        return "DataChannelTouch(id=$id, action=$action, x=$x, y=$y, width=$width, height=$height)"
    }

    // Scales the touch coordinates by the ratio of the video height to the touch area height.
    fun toInputEvent(videoSize: Size): InputEvent {
        // For example, a video height of 1920 over a touch height of 960 gives a scale of 2.0, so
        // x=100, y=50 become 200, 100; width plays no part.
        val scale = videoSize.height / height.toFloat()
        return InputEvent(
            action = when (action) {
                // Any ordinal other than Start or Move maps to End.
                TouchAction.Start.ordinal -> InputAction.Start
                TouchAction.Move.ordinal -> InputAction.Move
                else -> InputAction.End
            },
            keyCode = 0,
            x = (x * scale).toInt(),
            y = (y * scale).toInt()
        )
    }
}
