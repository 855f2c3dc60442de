package model

/** A message that [app.util.AppHelpers.onMessage] receives: its text. */
class Message(val text: String)
