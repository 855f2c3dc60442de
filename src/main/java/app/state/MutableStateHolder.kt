package app.state

/** A mutable state read with getValue and written with setValue: the Compose MutableState. */
typealias MutableStateHolder = W.Y_2
