package app.wxlogin

/** The state of the agent's main screen. */
class MainModel
