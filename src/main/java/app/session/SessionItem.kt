package app.session

/** One session row of a list (its action button acts on it). */
interface SessionItem
