package input

/** One input to inject: a touch phase at device pixel x, y, or a key code. */
class InputEvent(
    val action: InputAction,
    val keyCode: Int,
    val x: Int,
    val y: Int,
) {
    override fun toString(): String = "InputEvent(action=$action, keyCode=$keyCode, x=$x, y=$y)"
}
