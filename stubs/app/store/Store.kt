// Stands in for androidx DataStore's internal store, its state and its read failure (DataStoreImpl, State, ReadException) under readable-looking names; only compiled (their copy in app.agent.push has no caller).
package app.store

/** A store's data state. */
abstract class StoreState

/** A failed read of [version]'s data, with its [error]. */
class ReadFailure(val version: Int, val error: Throwable) : StoreState()

/** The store's version counter. */
interface StoreVersion {
    fun currentVersion(): Int
}

/** A data store that reads its file. */
interface StoreImpl {
    suspend fun readData(block: Boolean): StoreState
    fun versionSource(): StoreVersion
}
