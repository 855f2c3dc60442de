package app.metrics

/** How many [seconds] a countdown starts from. */
class CountdownSettings(val seconds: Int)
