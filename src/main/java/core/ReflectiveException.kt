package core

/** Thrown when a reflective check of decoded data fails, e.g. a required field is null. */
class ReflectiveException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
