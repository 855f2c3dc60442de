package torsavio

/** What an ACTION_PAIR intent to ActivateService carries: the pairing notification's text input. */
enum class PairCommandType {
    PAIRING_NOTIFICATION_INPUT,
}
