package app.agent3

/** A JSON config store; [loaded] tells whether it was read from its file (the default one was not). */
class JsonFileDs(val loaded: Boolean)
