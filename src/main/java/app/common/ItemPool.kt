package app.common

/** The items that a list view picks from at random (e.g. the colours of the environment view's rows). */
class ItemPool(val items: List<*>?)
