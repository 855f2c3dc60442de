package app.logging

/** The tagged logger under the name the candidate check uses: [logging.Logger]. */
typealias LogProvider = logging.Logger
