package input

/** Phase of a touch injected on the device. */
enum class InputAction {
    Start,
    Move,
    End,
}
