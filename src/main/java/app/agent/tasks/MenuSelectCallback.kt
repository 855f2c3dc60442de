package app.agent.tasks

/** A dropdown menu's selection callback: gets the index of the chosen item. */
fun interface MenuSelectCallback : X6.k_2
