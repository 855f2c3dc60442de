package app.state

/** The privacy dialog's state: whether it shows. */
class PrivacyDialogState(@JvmField val shown: W.Y_2)
