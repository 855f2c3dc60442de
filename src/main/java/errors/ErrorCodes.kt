package errors

/** Composer helpers that the Java composables reach under this name. */
object ErrorCodes {
    /** Remembers [hash] and applies it to the node being emitted (the stand-in's V1.S_2.s). */
    @JvmStatic
    fun updateCompoundKeyHash(hash: Int, composer: W.r_2, keyHash: Int, setter: H0.h_2) = V1.S_2.s(hash, composer, keyHash, setter)

    /** The stats key of an error [code] (MiPush's stats: the code itself). */
    @JvmStatic
    fun toErrorCode(code: Int): Int = code

    /** [updateCompoundKeyHash] under the name the readable-looking composables call. */
    @JvmStatic
    fun updateNode(hash: Int, composer: app.compose.runtime.Composer, keyHash: Int, setter: app.compose.node.LayoutKey) =
        updateCompoundKeyHash(hash, composer as W.r_2, keyHash, setter.setter)
}
