package app.typemap

import java.util.Locale
import kotlin.reflect.KClass

internal object PrimitiveSerializers {

    /**
     * Keys match by exact KClass, so a subclass is not found under its parent's key.
     */
    val serializers: Map<KClass<*>, Any> = mapOf(
        String::class to StringSerializers,
        Char::class to RequestTrialContinuation,
        CharArray::class to RequestSharedTokenContinuation,
        Double::class to LoginContinuation,
        DoubleArray::class to ComposeCanvas,
        Float::class to FloatSerializers,
        FloatArray::class to FloatArraySerializers,
        Long::class to LoginSession,
        LongArray::class to LongArraySerializers,
        ULong::class to DaemonController,
        ULongArray::class to ULongArraySerializers,
        Int::class to IntSerializers,
        IntArray::class to Disposable,
        UInt::class to UIntSerializers,
        UIntArray::class to DaemonStateMachine,
        Short::class to LoginManager,
        ShortArray::class to ShortArraySerializers,
        UShort::class to UShortSerializers,
        UShortArray::class to UShortArraySerializers,
        Byte::class to ResponseStatus,
        ByteArray::class to HttpResponse,
        UByte::class to UByteSerializers,
        UByteArray::class to ChannelProducer,
        Boolean::class to BooleanSerializers,
        BooleanArray::class to BooleanArraySerializers,
        Unit::class to UnitSerializers,
        Void::class to ActiveState,
        r8.a_2::class to FailureReport,
    )

    /**
     * Only a lowercase first character changes, and the rest of the string is kept as is.
     */
    internal fun String.capitalize() = replaceFirstChar {
        if (it.isLowerCase()) {
            // Locale.ROOT gives the same result on every device, e.g. under a Turkish locale.
            val upper = it.toString().uppercase(Locale.ROOT)
            // Expanding upper-case forms keep one capital, so "ßa" becomes "Ssa".
            if (upper.length > 1) {
                // U+0149 keeps its whole upper-case form
                if (it != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
            } else {
                // Titlecase differs from upper case for digraphs: 'ǆ' becomes 'ǅ', not 'Ǆ'.
                it.titlecaseChar().toString()
            }
        } else {
            it.toString()
        }
    }

}
