// Stand-in for an obfuscated copy of androidx.collection's SimpleArrayMap: the real one.
package w

typealias E_2<K, V> = androidx.collection.SimpleArrayMap<K, V>
