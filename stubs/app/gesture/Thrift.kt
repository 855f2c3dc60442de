// Stands in for the Thrift runtime that MiPush bundles (TBase, TField, TProtocol, TList/TSet, TMap, TProtocolException, TBaseHelper) under readable-looking names; only compiled (its copies in app.gesture have no caller).
package app.gesture

/** A Thrift struct. */
interface TBase : Comparable<Any?> {
    @Throws(TProtocolException::class)
    fun write(navParams: TProtocol)

    @Throws(TProtocolException::class)
    fun read(navParams: TProtocol)
}

/** A field header: its [type] (0 = stop) and [id]. */
class TField(@JvmField val type: Byte, @JvmField val id: Short)

/** A list or set header: its elements' [type] and their count [value]. */
class TypedValue2(@JvmField val type: Byte, @JvmField val value: Int)

/** A map header. */
class TMap(@JvmField val keyType: Byte, @JvmField val valueType: Byte, @JvmField val size: Int)

/** A Thrift wire protocol. */
abstract class TProtocol {
    abstract fun writeFieldBegin(field: TField)
    abstract fun writeByte(b: Byte)
    abstract fun writeI32(i: Int)
    abstract fun readFieldBegin(): TField
    abstract fun readListBegin(): TypedValue2
    abstract fun readSetBegin(): TypedValue2
    abstract fun readMapBegin(): TMap
    abstract fun readBool(): Boolean
    abstract fun readByte(): Byte
    abstract fun readI16(): Short
    abstract fun readI32(): Int
    abstract fun readI64(): Long
    abstract fun readString(): String
}

open class TProtocolException(message: String) : Exception(message)

/** A required field is missing. */
class ThriftValidationException(message: String) : TProtocolException(message)

/** A custom-config item: a struct whose fields this copy skips. */
class ConfigItem : TBase {
    override fun compareTo(other: Any?) = 0

    override fun write(navParams: TProtocol) = navParams.writeByte(0)

    override fun read(navParams: TProtocol) {
        while (true) {
            val field = navParams.readFieldBegin()
            if (field.type.toInt() == 0) return
            PushUtils.skip(navParams, field.type)
        }
    }
}

object ListComparator {
    /** Compares by size, then element by element. */
    @JvmStatic
    fun compareLists(a: List<*>, b: List<*>): Int {
        if (a.size != b.size) return a.size.compareTo(b.size)
        for (i in a.indices) {
            @Suppress("UNCHECKED_CAST")
            val c = (a[i] as Comparable<Any?>).compareTo(b[i])
            if (c != 0) return c
        }
        return 0
    }
}
