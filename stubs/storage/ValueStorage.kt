// Stand-in for kotlin-reflect's StorageManager under a readable name: the real one.
package storage

typealias ValueStorage = kotlin.reflect.jvm.internal.impl.storage.StorageManager
