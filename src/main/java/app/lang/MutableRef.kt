package app.lang

/** A mutable reference to one value, shared between a lambda and its creator. */
class MutableRef(var value: Any?)
