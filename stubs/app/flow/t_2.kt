// Stands in for an obfuscated pair of a session's job and its value (app.flow.t_2).
package app.flow

class t_2<T>(@JvmField val a: kotlinx.coroutines.Job, @JvmField val b: T)
