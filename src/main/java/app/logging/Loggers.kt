package app.logging

/** The tagged logger under the name the call session uses: [logging.Logger]. */
typealias Loggers = logging.Logger
