/*
 * Maps Kotlin classes to kotlinx.serialization serializers for primitives, their arrays, unsigned
 * types, Unit, Void and Duration. It also adds a String extension that upper-cases the first
 * character. The map values are typed Any, so callers must cast them.
 */
package app.typemap

import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.*

@OptIn(ExperimentalUnsignedTypes::class, kotlinx.serialization.ExperimentalSerializationApi::class)
internal object PrimitiveSerializers {

    // Void maps to NothingSerializer, and a class that is not listed gets null from a lookup.
    val serializers: Map<KClass<*>, Any> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        ULong::class to ULong.serializer(),
        ULongArray::class to ULongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        UInt::class to UInt.serializer(),
        UIntArray::class to UIntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        UShort::class to UShort.serializer(),
        UShortArray::class to UShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        UByte::class to UByte.serializer(),
        UByteArray::class to UByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
        Void::class to NothingSerializer(),
        kotlin.time.Duration::class to kotlin.time.Duration.serializer(),
    )

    // An empty string, or one whose first char is not lower-case, comes back unchanged.
    internal fun String.capitalize() = replaceFirstChar {
        if (it.isLowerCase()) {
            val upper = it.toString().uppercase(Locale.ROOT)
            // A multi-char upper form keeps only its first char upper-case: 'ß' upper-cases to
            // "SS", so "ßa" becomes "Ssa".
            if (upper.length > 1) {
                // U+0149 keeps its whole upper-case form
                if (it != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
            } else {
                // A single-char form uses titlecaseChar, which can differ from uppercase: 'ǆ'
                // becomes 'ǅ', not 'Ǆ'.
                it.titlecaseChar().toString()
            }
        } else {
            it.toString()
        }
    }

}
