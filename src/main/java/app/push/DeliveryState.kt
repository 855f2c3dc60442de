package app.push

/** What became of an attach request handed to the connector. */
enum class DeliveryState { Delivered }
