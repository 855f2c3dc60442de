package app.state

/** The privacy dialog's state: whether it shows. */
class I_2(@JvmField val shown: W.Y_2)
