package app.push

/**
 * Marks a state in which the push connection's network work runs in place rather than in WorkManager workers.
 * No state of this app carries it, so the connection always goes through the workers.
 */
interface InPlaceWorkState
