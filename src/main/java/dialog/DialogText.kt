package dialog

/** A dialog's plain text. */
class DialogText(@JvmField val text: String)
