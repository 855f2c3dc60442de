/*
 * Collects unrelated static helpers that share one companion object. Most of them adapt
 * type-system marker interfaces by casting the receiver to one concrete class and throwing
 * IllegalArgumentException when the cast fails. The rest cover UTF-8 and packet byte I/O, Compose
 * dialogs and themed content, coroutine plumbing, Lottie loading, font metadata parsing,
 * content-type parsing, span styling and regex building. Only two fields hold state:
 * lastClickTime, which only isDebounced uses, and cachedIcon, which only getRefreshIcon uses. Some
 * helpers call others: writeString calls encodeCharSequence, readAllBytes calls readBytes,
 * packageFragmentsContain calls getPackageFragments, which calls collectPackageFragments, and
 * prepareLottieAssets calls createLottieComposition and then intercepted.
 */
package app.shared

import B0.G_2
import B0.j
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import app.common.RecomposeDispatcher
import app.dialog.DialogParams
import app.gesture.NavParams
import app.ui.helpers.AppUtils
import app.util.AppHelpers
import e8.A_2
import e8.D_2
import e8.L_2
import e8.N_2
import e8.P
import e8.V_2
import e8.Y_2
import e8.a0_2
import e8.b0_2
import e8.q_2
import e8.v_2
import e8.w_2
import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o7.E_2
import o7.H_2
import o7.T_2
import s8.M_2
import s8.e0_2
import s8.h0_2
import s8.r0_2
import top.bralezo.ardp.agentpro.R

/**
 * Subclasses supply only getLabel. Every other member sits in the companion and is exposed as a
 * JVM static, so Java callers reach the helpers without an instance.
 */
abstract class CoreUtils {
    abstract fun getLabel(): String

    companion object {
        /**
         * Holds the elapsedRealtime value of the last accepted click. It starts at -1, so the
         * first isDebounced comparison is made against a time before any recorded click. Only
         * isDebounced reads or writes it, under a lock on the CoreUtils class.
         */
        @JvmField
        var lastClickTime = -1L

        /**
         * Stays null until getRefreshIcon first builds the icon. After that it holds the built
         * instance, which every later call returns.
         */
        @JvmField
        var cachedIcon: v0.e_2? = null

        /**
         * Casts to w_2 and reads entry index of its U() list. An index outside that list fails
         * with the list's own IndexOutOfBoundsException, not IllegalArgumentException.
         */
        @JvmStatic
        fun getTypeArgument(receiver: h8.d_2, index: Int): P =
            (receiver as? w_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .U()[index] as P

        @JvmStatic
        fun getTypeConstructor(receiver: h8.e_2): L_2 =
            (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .c0()

        /**
         * Checks m(extension) before calling k. An extension that is not present therefore yields
         * null rather than whatever k would return for it.
         */
        @JvmStatic
        fun getExtensionOrNull(message: O7.n, extension: O7.p_2): Any? =
            if (message.m(extension)) message.k(extension) else null

        @JvmStatic
        fun getCapturedType(receiver: h8.c_2): f8.i_2 =
            (receiver as? f8.h_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .c

        /**
         * Returns the converted element at index, or null when index is not below the current list
         * size. A descriptor with no stored list counts as size 0. For example, with three stored
         * values, index 3 returns null and index 1 returns extension.a of the second value. A
         * negative index passes the size check and fails in the list lookup.
         */
        @JvmStatic
        fun getRepeatedFieldElement(message: O7.n, extension: O7.p_2, index: Int): Any? {
            message.q(extension)
            val fields = message.a
            val descriptor: O7.o = extension.d
            // descriptor.c marks the field as repeated. A non-repeated extension is rejected
            // before its value is treated as a List.
            if (!descriptor.c) throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            val fieldMap = fields.a
            val current = fieldMap[descriptor]
            // The size is computed from the same map that is read again below. A missing entry
            // means size 0, so every index falls through to null.
            return if (index < (if (current == null) 0 else (current as List<*>).size)) {
                message.q(extension)
                if (!descriptor.c) throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                // The lookup runs a second time after the checks are repeated. If the entry is
                // absent at this point, an IndexOutOfBoundsException is raised instead of a null
                // return.
                val values = fieldMap[descriptor] ?: throw IndexOutOfBoundsException()
                // The raw stored element goes through extension.a before it is returned, so
                // callers receive the converted value, not the stored form.
                extension.a((values as List<*>)[index])
            } else null
        }

        @JvmStatic
        fun throwUnsupportedByteCode(byte: Byte): Nothing {
            // Masking with 0xff reads the signed byte as 0..255 before hex conversion. For
            // example, byte -1 becomes 255 and prints as "ff" rather than "-1", and byte 10 gives
            // "a", which is then passed to q8.h_2.z0 with 2.
            val hex = (byte.toInt() and 0xff).toString(16)
            error("Unsupported byte code, first byte is 0x" + q8.h_2.z0(2, hex))
        }

        /**
         * Reads entry index from the receiver's r() list. That is the same list whose size
         * getParameterCount reports and which approximateArguments pairs with the type arguments.
         */
        @JvmStatic
        fun getArgumentAt(receiver: h8.g_2, index: Int): T_2 =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .r()[index] as T_2

        /**
         * Returns field c of the flexible type. getFlexibleUpperBound returns field b of the same
         * object.
         */
        @JvmStatic
        fun getFlexibleLowerBound(flexibleType: q_2): A_2 =
            (flexibleType as? q_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $flexibleType, ${flexibleType::class}")).c

        /**
         * Builds the vector icon once and stores it in cachedIcon, so later calls return the same
         * instance. Two calls that both see null before either stores a result each build their
         * own icon.
         */
        @JvmStatic
        fun getRefreshIcon(): v0.e_2 {
            val cached = cachedIcon
            if (cached != null) {
                return cached
            }
            // The icon is named "Outlined.Refresh" with a 24 by 24 default size and viewport. All
            // the path coordinates below are in that 24-unit space.
            val builder = v0.d_2("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = v0.K_2.a
            // The fill uses the colour constant p0.s_2.b. The local defaultFillType is read but
            // not passed to the builder.
            val fill = app.graphics.S_2(p0.s_2.b)
            val path = l5.c_2(1)
            // The path calls mix absolute and relative segments. Each coordinate depends on where
            // the previous command ended, so one changed value moves every later point.
            path.h(17.65f, 6.35f)
            path.b(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.c(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.j(3.57f, 8.0f, 7.99f, 8.0f)
            path.c(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.e(-2.08f)
            path.c(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.c(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.j(2.69f, -6.0f, 6.0f, -6.0f)
            path.c(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.f(13.0f, 11.0f)
            path.e(7.0f)
            path.k(4.0f)
            path.g(-2.35f, 2.35f)
            path.a()
            // Adds the finished path with its fill to the builder. This must happen before
            // builder.b() is called, or the icon has no drawn content.
            v0.d_2.a(builder, path.a, fill)
            return builder.b().also { cachedIcon = it }
        }

        @JvmStatic
        fun withNullability(receiver: h8.e_2, nullable: Boolean): A_2 =
            (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .L0_3(nullable)

        /**
         * Takes the projected type b() and unwraps it through y0() to get an a0_2.
         */
        @JvmStatic
        fun getProjectionType(receiver: P): a0_2 =
            (receiver as? P
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .b().y0()

        /**
         * A simple type is made definitely non-null directly. A flexible type has both bounds (d0
         * and A) made non-null and is then rebuilt with k0. Any other h8.d_2 reaches
         * error("sealed"), so this only works while those two kinds are the only implementations
         * passed in.
         */
        @JvmStatic
        fun makeDefinitelyNotNull(context: f8.b_2, type: h8.d_2): h8.d_2 = when (type) {
            is h8.e_2 -> context.W(type, true)
            is q_2 -> context.k0(
                context.W(context.d0(type), true),
                context.W(context.A(type), true)
            )
            else -> error("sealed")
        }

        /**
         * Returns null, not an exception, when the constructor's classifier p() is not a T_2. A
         * receiver that is not L_2 still throws.
         */
        @JvmStatic
        fun getTypeParameterDescriptor(receiver: h8.g_2): T_2? =
            ((receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .p() as? T_2)

        /**
         * Writes text[fromIndex, toIndex) into output. UTF-8 uses the chunked loop below and
         * returns from inside it. Any other charset gets a fresh encoder and goes through
         * U8.l_2.z.
         */
        @JvmStatic
        fun encodeCharSequence(
            output: H6.c_2,
            text: CharSequence,
            fromIndex: Int,
            toIndex: Int,
            charset: Charset
        ) {
            var index = fromIndex
            if (charset == Charsets.UTF_8) {
                // Fast path for UTF-8
                var buffer = I6.c_2.g(output, 1, null)
                try {
                    while (true) {
                        // Upper 16 bits: characters consumed, lower 16 bits: bytes written
                        val result = I6.c_2.b(buffer.a, text, index, toIndex, buffer.c, buffer.e)
                        // The toShort/and 0xffff pair keeps the field as an unsigned 16-bit count,
                        // so a value above 32767 does not turn negative.
                        val consumed = (result ushr 16).toShort().toInt() and 0xffff
                        index += consumed
                        // Commits exactly the bytes written in this round before the next buffer
                        // is requested. Without this step the encoded bytes would be lost or
                        // overwritten.
                        buffer.a((result and 0xffff).toShort().toInt() and 0xffff)
                        val size =
                            if (consumed == 0 && index < toIndex) 8 else if (index < toIndex) 1 else 0
                        if (size <= 0) {
                            return
                        }
                        buffer = I6.c_2.g(output, size, buffer)
                    }
                } finally {
                    // Runs on the normal return and when an exception is thrown, so output.b() is
                    // always called after the fast path has taken buffers.
                    output.b()
                }
            }
            // Reached only for charsets other than Charsets.UTF_8; index here still equals fromIndex.
            val encoder = charset.newEncoder()

            // Slow path
            U8.l_2.z(encoder, output, text, index, toIndex)
        }

        /**
         * Maps the projection's variance a() through E2.f_2.m to the h8.h_2 kind.
         */
        @JvmStatic
        fun getProjectionKind2(receiver: P): h8.h_2 =
            E2.f_2.m(
                (receiver as? P
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                    .a()
            )

        /**
         * Always encodes the whole sequence as UTF-8, so it always takes the fast path of
         * encodeCharSequence.
         */
        @JvmStatic
        fun writeString(output: H6.c_2, sequence: CharSequence) {
            encodeCharSequence(output, sequence, 0, sequence.length, Charsets.UTF_8)
        }

        /**
         * Looks up fqName in the type's h() annotation container via g.
         */
        @JvmStatic
        fun hasAnnotation(receiver: h8.d_2, fqName: N7.c_2): Boolean =
            (receiver as? w_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .h().g(fqName)

        /**
         * A null constructor is allowed and is passed on as null. A non-null constructor must be
         * an L_2. The trailing 4 is passed unchanged to f5.c_2.N.
         */
        @JvmStatic
        fun isSubtypeOfType(typeParameter: T_2, constructor: h8.g_2?): Boolean =
            if (constructor != null && constructor !is L_2) throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
            else f5.c_2.N(typeParameter, constructor as L_2?, 4)

        /**
         * Compares the U() results of both types by reference (===). Two equal but distinct
         * objects therefore count as different.
         */
        @JvmStatic
        fun sameTypeConstructor(a: h8.e_2, b: h8.e_2): Boolean {
            if (a !is A_2) throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $a, ${a::class}")
            if (b !is A_2) throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $b, ${b::class}")
            return a.U() === b.U()
        }

        /**
         * Builds the exception without throwing it, so the caller decides where to throw. The
         * message always reports an offset of 0.
         */
        @JvmStatic
        fun indexOutOfBounds(index: Int, length: Int): IndexOutOfBoundsException =
            IndexOutOfBoundsException("0 (offset) + $index (length) > $length (array.length)")

        /**
         * Computes the intercepted continuation once and caches it in impl.c, so the interceptor
         * is consulted only on the first call. A continuation that is not Q6.c_2 is returned
         * unchanged. When the context has no ContinuationInterceptor, impl itself is cached and
         * returned.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? Q6.c_2 ?: return continuation
            var result = impl.c
            if (result == null) {
                val interceptor = impl.context[ContinuationInterceptor]
                result = if (interceptor != null) x8.h_2(interceptor as s8.x_2, impl) else impl
                impl.c = result
            }
            return result
        }

        /**
         * Compares the constructor with l7.o.a through l7.i_2.G. isPrimitiveType uses the same
         * call with l7.o.b.
         */
        @JvmStatic
        fun isNothingType(receiver: h8.g_2): Boolean =
            l7.i_2.G(
                (receiver as? L_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")),
                l7.o.a
            )

        /**
         * True only when the classifier p() is an o7.e_2. Any other classifier gives false.
         */
        @JvmStatic
        fun isClassType(receiver: h8.g_2): Boolean =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .p() is o7.e_2

        /**
         * Returns false for any classifier that is not o7.e_2. For such a classifier it returns
         * true only when k() is FINAL and g() is none of enum class, enum entry or annotation
         * class, so a final enum still gives false.
         */
        @JvmStatic
        fun isFinalClass(constructor: h8.g_2): Boolean {
            val descriptor = (constructor as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"))
                .p() as? o7.e_2 ?: return false
            return descriptor.k() == o7.x_2.FINAL && descriptor.g() != o7.f_2.ENUM_CLASS &&
                descriptor.g() != o7.f_2.ENUM_ENTRY && descriptor.g() != o7.f_2.ANNOTATION_CLASS
        }

        @JvmStatic
        fun isMarkedNullable(receiver: h8.g_2): Boolean =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .o()

        /**
         * An H_2 provider answers with c(fqName). Any other provider has its fragments collected
         * into a new list, and the result is true when that list is empty.
         */
        @JvmStatic
        fun packageFragmentsContain(provider: E_2, fqName: N7.c_2): Boolean =
            if (provider is H_2)
                provider.c(fqName) else
                getPackageFragments(provider, fqName).isEmpty()

        @JvmStatic
        fun isCapturedStub(receiver: h8.d_2): Boolean =
            e8.c_2.k(
                (receiver as? w_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
            )

        /**
         * Classifiers that are not o7.e_2 produce null from the safe call, and null is not o7.u_2,
         * so they give false. A class gives true only when k0() returns an o7.u_2.
         */
        @JvmStatic
        fun isValueClass(receiver: h8.g_2): Boolean =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .p().let { classifier ->
                    (classifier as? o7.e_2)?.k0()
                } is o7.u_2

        /**
         * Checks the L_2 constructor itself for S7.n, not its classifier. getPossibleTypes reads
         * the b field of that same class.
         */
        @JvmStatic
        fun isIntegerLiteralType(receiver: h8.g_2): Boolean =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) is
                    S7.n

        @JvmStatic
        fun isDynamic(receiver: h8.g_2): Boolean =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) is
                    v_2

        @JvmStatic
        fun hasFlexibleNullability(receiver: h8.e_2): Boolean =
            (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .l0()

        @JvmStatic
        fun isPrimitiveType(receiver: h8.g_2): Boolean =
            l7.i_2.G(
                (receiver as? L_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")),
                l7.o.b
            )

        @JvmStatic
        fun isSingleClassifierType(receiver: h8.d_2): Boolean =
            Y_2.e(
                (receiver as? w_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
            )

        /**
         * The parameter is declared as h8.e_2, but the receiver must be a w_2 to avoid the
         * exception.
         */
        @JvmStatic
        fun isBuiltinFunction(
            receiver: h8.e_2,
        ): Boolean =
            l7.i_2.F(
                (receiver as? w_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
            )

        /**
         * The painter's size is packed by s3.b_2.b from the bitmap's pixel dimensions, so a 100 by
         * 50 bitmap gives a size of 100 and 50. The offset is 0L. filterQuality is assigned to
         * field i after construction instead of being passed to the constructor.
         */
        @JvmStatic
        fun createRenderLayer(image: p0.f_2, filterQuality: Int): u0.a_2 {
            val bitmap: Bitmap = image.a
            val size = s3.b_2.b(bitmap.width, bitmap.height)
            val painter =
                u0.a_2(image, 0L, size)
            painter.i = filterQuality
            return painter
        }

        @JvmStatic
        fun isCapturedFromOut(receiver: h8.c_2): Boolean =
            (receiver as? f8.h_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .g

        /**
         * Builds the warning dialog's strings inside a composition and passes them with the
         * params' callbacks and showState to showWarningDialog. The group is opened with a0 using
         * a fixed key. The scope returned by u(), when it is not null, gets a RecomposeDispatcher
         * holding params and changed, so a later restart runs this call again with the same
         * inputs.
         */
        @JvmStatic
        fun showLabeledContent(params: DialogParams, composer: W.r_2, changed: Int) {
            composer.a0(1660744283)
            val spanStyles = AppUtils.spanStyles(composer)
            // The app name is formatted into both the message and the title. The message is also
            // styled with spanStyles from the composition.
            val message = AppHelpers.annotatedStringResource(
                R.string.pro_fraud_prevention_warning_dlg_text,
                spanStyles,
                arrayOf<Any?>(a.a_2.T(R.string.app_name, composer)),
                composer, 576
            )
            val title = a.a_2.U(
                R.string.app_warning_dlg_title,
                arrayOf<Any?>(a.a_2.T(R.string.app_name, composer)),
                composer
            )
            val confirmText = a.a_2.T(R.string.fraud_prevention_warning_dlg_btnconfirmtext, composer)
            val cancelText = a.a_2.T(R.string.fraud_prevention_warning_dlg_btncanceltext, composer)
            val checkboxText = a.a_2.T(R.string.fraud_prevention_warning_dlg_checkboxtext, composer)
            val onConfirm = params.onConfirm
            val onCancel = params.onCancel
            val textSize = c1.m_2(q8.i_2.z(16))
            val showState = params.showState
            AppHelpers.showWarningDialog(
                NavParams(
                    showState,
                    title,
                    message,
                    confirmText,
                    cancelText,
                    onConfirm,
                    onCancel,
                    checkboxText,
                    10,
                    textSize, 512
                ), composer, 8
            )
            // u() is called on every path. When it returns null, no restart action is stored.
            composer.u()?.let { scope ->
                scope.d = RecomposeDispatcher(changed, 15, params)
            }
        }

        @JvmStatic
        fun isStarProjection(receiver: P): Boolean =
            (receiver as? P
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
                .c()

        /**
         * Provides a content colour and a merged text style to content, or skips the work when
         * nothing changed. changed holds a 3-bit slot per parameter: bits 0-2 for color, 3-5 for
         * textStyle and 6-8 for content. An empty slot is filled here by asking the composer
         * whether that value changed.
         */
        @JvmStatic
        fun showPageWithViewModel(
            color: Long,
            textStyle: Q0.H_2,
            content: e0.a_2,
            composer: W.r_2,
            changed: Int
        ) {
            composer.a0(-716124955)
            var dirty = changed
            if ((changed and 6) == 0) {
                // Sets 4 when color differs from the last composition and 2 when it is the same.
                // The next two checks do the same for textStyle with 32 or 16 and for content with
                // 256 or 128.
                dirty = (if (composer.f(color)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(textStyle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.i(content)) 256 else 128
            }
            // Body skipping is possible only when all three slots report "same" and composer.D()
            // allows it. For example, changed 0 with nothing new gives dirty 146, and 146 and 0x93
            // equals 146, so the body is skipped. A changed colour gives 148, which masks to 144
            // and forces the body to run.
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.S()
            } else {
                val textStyleLocal = T.o1_2.a
                // Reads the current value of T.o1_2.a and combines it with textStyle through d, so
                // only what textStyle sets overrides the surrounding style.
                val mergedStyle = (composer.l(textStyleLocal) as Q0.H_2).d(textStyle)
                val values = arrayOf<W.n0_2>(
                    V1.S_2.h(color, T.J_2.a),
                    textStyleLocal.a(mergedStyle)
                )
                // Provides both values while content runs. The flags for content are derived from
                // its slot in dirty, shifted and masked, with 8 added.
                W.e_2.b(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            }
            // Stores the original changed, not dirty, in the restart action, so a restart
            // recomputes dirty from fresh comparisons.
            composer.u()?.let { scope ->
                scope.d = I.b_2(
                    color,
                    textStyle,
                    content,
                    changed
                )
            }
        }

        /**
         * Throws IllegalArgumentException when receiver is not an A_2. Otherwise the call returns
         * without a result.
         */
        @JvmStatic
        fun validateCapturedType(receiver: h8.e_2) {
            val isDefinitelyNotNull = (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) is
                    e8.m_2
        }

        /**
         * Tries to build an E2.l_2 tagged "NP" from the current time, device info and a stored
         * sequence number. On any exception it builds an "EX" record with zero time, empty device
         * info and sequence 0. It returns null only when both attempts throw.
         */
        @JvmStatic
        fun createAlipaySession(): E2.l_2? =
            try {
                val now: Long = System.currentTimeMillis()
                val deviceInfo = B3.b_2(Q1.o.c().b())
                val appContext: Context = Q1.o.c().a
                // Holds a lock on the F3.c_2 class while reading the sequence, so concurrent
                // callers read it one at a time.
                val sequence: Long = synchronized(F3.c_2::class.java) {
                    F3.d_2.j(appContext, "alipay_cashier_ap_seq_v")
                }
                E2.l_2.h(
                    "NP",
                    now,
                    deviceInfo,
                    sequence.toInt().toShort(),
                    V5.H_2(1)
                )
            } catch (e: Exception) {
                try {
                    E2.l_2.h(
                        "EX",
                        0L,
                        B3.b_2(""),
                        0.toShort(),
                        V5.H_2(1)
                    )
                } catch (e2: Exception) {
                    null
                }
            }

        @JvmStatic
        fun validateIntersectionType(receiver: h8.e_2) {
            val isDefinitelyNotNull = (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) is
                    e8.m_2
        }

        /**
         * Returns true when the previous accepted call was under 3000 ms ago. Only a non-debounced
         * call moves lastClickTime, so rapid repeated taps cannot extend the window. For example,
         * with an accepted call at 10000, a call at 12000 returns true and leaves 10000 stored,
         * and a call at 13000 returns false and stores 13000. elapsedRealtime keeps counting when
         * the wall-clock time is changed.
         */
        @JvmStatic
        fun isDebounced(): Boolean {
            // Thread-safe debouncing using synchronized access
            synchronized(CoreUtils::class.java) {
                val currentTime = SystemClock.elapsedRealtime()
                val result = currentTime - lastClickTime < 3000L
                if (!result) {
                    lastClickTime = currentTime
                }
                return result
            }
        }

        /**
         * When cacheKey equals the sentinel string, the key is computed from the raw resource with
         * Z2.o.j. Any other value, including null, is passed to Z2.o.e as it is.
         */
        @JvmStatic
        fun createLottieComposition(
            context: Context,
            spec: d3.m_2,
            cacheKey: String?
        ): Z2.C_2 =
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val rawRes = spec.a
                Z2.o.e(context, rawRes, Z2.o.j(context, rawRes))
            } else {
                Z2.o.e(context, spec.a, cacheKey)
            }

        /**
         * Loops, suspending on each read from scope on B0.k_2.Main, until an event has bit 0x02 or
         * 0x40 set in c and every change in it has b() false, h false and d true. It then returns
         * the first change. Events that fail either test are dropped, so the function returns only
         * on such an event or ends by exception or cancellation.
         */
        @JvmStatic
        suspend fun awaitConfigReady(scope: G_2): Any? {
            while (true) {
                val event = scope.a(B0.k_2.Main) as j
                if ((event.c and 0x42) == 0) continue
                val changes = event.a
                var allReady = true
                for (index in 0 until changes.size) {
                    val change = changes[index] as B0.u_2
                    if (change.b() || change.h || !change.d) {
                        allReady = false
                        break
                    }
                }
                if (allReady) return changes[0]
            }
        }

        @JvmStatic
        fun getFlexibleUpperBound(flexibleType: q_2): A_2 =
            (flexibleType as? q_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $flexibleType, ${flexibleType::class}")).b

        /**
         * Runs the engine call in a new job that is a child of the request's job, inside the
         * engine's context plus b6.h_2.a, and awaits its result. When the calling coroutine has a
         * Job, a handler built from b6.k_2 and callJob is registered on that job. The returned
         * handle is passed to callJob.O, wrapped in b6.j.
         */
        @JvmStatic
        suspend fun executeWithTracing(engine: b6.d_2, requestData: h6.e_2): Any? {
            val parentJob: e0_2 = requestData.e
            val callJob: r0_2 = h0_2(parentJob)
            val callName: s8.A_2 = b6.h_2.a
            val callContext = engine.b()
                .plus(callJob)
                .plus(b6.h_2.a)
            val currentJob = coroutineContext[kotlinx.coroutines.Job] as e0_2?
            if (currentJob != null) {
                val cleanupHandle: M_2 = s8.C_2.r(currentJob, true, b6.k_2(callJob, 0), 2)
                callJob.O(b6.j(cleanupHandle, 0))
            }
            // Starts b6.b_2 with engine and requestData in the call context, extended with b6.i_2
            // of that context. J() then suspends until the deferred result is ready.
            val deferred: r0_2 = s8.C_2.f(
                2,
                callContext.plus(b6.i_2(callContext)),
                b6.b_2(engine, requestData, null),
                engine
            )
            return deferred.J()
        }

        @JvmStatic
        fun getCapturedLowerType(receiver: h8.c_2): a0_2 =
            (receiver as? f8.h_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).d

        /**
         * Suspends until the composition task delivers a result or a failure, then starts asset
         * loading for the composition's d and e collections. Each load goes through s8.C_2.G on
         * Dispatchers.IO, and only when its collection is not empty.
         */
        @JvmStatic
        suspend fun prepareLottieAssets(
            context: Context,
            spec: d3.m_2,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): Z2.k_2 {
            val task: Z2.C_2 = createLottieComposition(context, spec, cacheKey)
            // Suspends until the task reports a result or a failure
            val composition = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = s8.h_2(1, intercepted(continuation))
                cancellable.v()
                // d3.n with tag 0 and tag 1 gives the two callbacks registered through b and a.
                // Together they resume the cancellable with a value or with an error.
                task.b(d3.n(cancellable, 0))
                task.a(d3.n(cancellable, 1))
                cancellable.u()
            } as Z2.k_2
            // The image loader gets imageAssetsFolder and the font loader gets fontAssetsFolder
            // and fontFileExtension. Each runs only when its collection on the composition is not
            // empty.
            if (!composition.d.isEmpty()) {
                s8.C_2.G(kotlinx.coroutines.Dispatchers.IO, d3.p_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.e.isEmpty()) {
                s8.C_2.G(kotlinx.coroutines.Dispatchers.IO, d3.o(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        /**
         * Passes false to e8.c_2.n on the a0_2 cast of type.
         */
        @JvmStatic
        fun withNotNullability(type: h8.d_2): a0_2 =
            e8.c_2.n(
                (type as? a0_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")),
                false
            )

        /**
         * Uses equals on the two constructors, unlike sameTypeConstructor, which compares by
         * reference.
         */
        @JvmStatic
        fun isSameType(c1: h8.g_2, c2: h8.g_2): Boolean =
            (c1 as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $c1, ${c1::class}")) ==
                    (c2 as? L_2
                        ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $c2, ${c2::class}"))

        /**
         * Formats the value in lowercase hex without a prefix, so 55296 appears as "d800".
         */
        @JvmStatic
        fun throwMalformedCodePoint(codePoint: Int): Nothing =
            throw IllegalArgumentException("Malformed code-point ${Integer.toHexString(codePoint)} found")

        @JvmStatic
        fun getArgumentCount(receiver: h8.d_2): Int = (receiver as?
                w_2
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).U().size

        @JvmStatic
        fun getDelegateType(type: e8.m_2): A_2 =
            (type as? e8.m_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")).b

        /**
         * Two casts run in a row. A non-A_2 receiver gets IllegalArgumentException, while an A_2
         * that is not an h8.f_2 gets ClassCastException.
         */
        @JvmStatic
        fun asSimpleType(receiver: h8.e_2): h8.f_2 =
            (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) as
                    h8.f_2

        /**
         * Returns a new list on every call, filled by collectPackageFragments.
         */
        @JvmStatic
        fun getPackageFragments(provider: E_2, fqName: N7.c_2): ArrayList<Any?> =
            ArrayList<Any?>().also { list ->
                collectPackageFragments(provider, fqName, list)
            }

        /**
         * A D_2 is converted through context.K of its b field. A value that is already f8.h_2 is
         * returned as it is, and every other A_2 gives null.
         */
        @JvmStatic
        fun toCapturedTypeOrNull(context: f8.b_2, receiver: h8.e_2): h8.c_2? {
            if (receiver !is A_2) throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")
            return when (receiver) {
                is D_2 -> context.K(receiver.b)
                is f8.h_2 -> receiver
                else -> null
            }
        }

        @JvmStatic
        fun getParameterCount(receiver: h8.g_2): Int = (receiver as?
                L_2
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).r().size

        @JvmStatic
        fun asNewCapturedTypeOrNull(receiver: h8.e_2): e8.m_2? =
            (receiver as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")) as?
                    e8.m_2

        /**
         * Splits the header value at the first '/' into type and subtype and keeps the parsed
         * parameters. When q8.h_2.u0(value) holds, and when the part is exactly "*", m6.g_2.f is
         * returned. For example, "text/html" gives type "text" and subtype "html". "/json",
         * "text/" and "a/b/c" throw H6.i_2, and so does "text/ht ml".
         */
        @JvmStatic
        fun parseContentType(value: String): m6.g_2 {
            if (q8.h_2.u0(value)) {
                return m6.g_2.f
            }

            // f5.c_2.W parses the value, and L6.o.E0 selects one parsed entry. Its a field is the
            // bare type and its b field holds the parameters.
            val contentTypeWithParameters = L6.o.E0(f5.c_2.W(value)) as m6.p_2

            val contentType = contentTypeWithParameters.a

            val slashIndex = q8.h_2.r0(contentType, '/', 0, false, 6)
            if (slashIndex == -1) {
                // A part with no slash is accepted only when it is "*".
                if (q8.h_2.T0(contentType).toString() != "*") {
                    throw H6.i_2("Bad Content-Type format: $value")
                }

                return m6.g_2.f
            }

            val type = q8.h_2.T0(contentType.substring(0, slashIndex)).toString()
            if (type.isEmpty()) throw H6.i_2("Bad Content-Type format: $value")

            val subtype = q8.h_2.T0(contentType.substring(slashIndex + 1)).toString()
            if (q8.h_2.j0(type, ' ') || q8.h_2.j0(subtype, ' ')) throw H6.i_2("Bad Content-Type format: $value")
            // A second slash ends up in the subtype, and this check rejects it.
            if (subtype.isEmpty() || q8.h_2.j0(subtype, '/')) throw H6.i_2("Bad Content-Type format: $value")

            return m6.g_2(type, subtype, contentTypeWithParameters.b)
        }

        /**
         * Unwraps with y0() first, so a wrapper around a flexible type still yields the q_2. Any
         * other unwrapped type gives null.
         */
        @JvmStatic
        fun asFlexibleTypeOrNull(receiver: h8.d_2): q_2? {
            val unwrapped = (receiver as? w_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).y0()

            return unwrapped as? q_2
        }

        @JvmStatic
        fun getPossibleTypes(context: f8.b_2, receiver: h8.e_2): Collection<*> = when (val constructor = context.N(receiver)) {
            is S7.n -> constructor.b as Collection<*>
            else -> throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")
        }

        @JvmStatic
        fun asSimpleTypeOrNull(receiver: h8.d_2): A_2? {
            val unwrapped = (receiver as?
                    w_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).y0()

            return unwrapped as? A_2
        }

        /**
         * The return type is Unit, but every call throws EOFException.
         */
        @JvmStatic
        fun throwPrematureEndOfStream(count: Int): Unit =
            throw EOFException("Premature end of stream: expected $count bytes")

        @JvmStatic
        fun getOriginalProjection(receiver: R7.b_2): P = (receiver as?
                f8.i_2
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).a

        @JvmStatic
        fun approximateCapturedType(receiver: h8.d_2): e8.F_2 =
            f5.c_2.q(
                (receiver as?
                        w_2
                    ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}"))
            )

        /**
         * Reads the big-endian table directory of a font file, finds the table tagged 'meta', then
         * finds its Emji or emji entry and returns a R1.b_2 that points into the buffer at that
         * data. It works on a duplicate, so the caller's buffer position and byte order are not
         * changed. Any failure to find the table or the entry ends in IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataChunk(buffer: MappedByteBuffer): R1.b_2 {
            val buffer1 = buffer.duplicate()
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // The table count is read as unsigned 16-bit. Counts above 100 are rejected before the
            // scan, which bounds the number of records read.
            val tableCount = buffer1.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)

            var metaOffset: Long = -1
            for (i in 0..<tableCount) {
                // Each directory record takes 16 bytes: the tag, 4 skipped bytes, an unsigned
                // 32-bit offset and 4 more skipped bytes.
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                val offset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }

            // This step moves the position to metaOffset. It then skips 12 header bytes of that
            // table before reading the unsigned entry count.
            if (metaOffset != -1L) {
                (buffer1 as Buffer).position(buffer1.position() + (metaOffset - buffer1.position()).toInt())
                (buffer1 as Buffer).position(buffer1.position() + 12)
                val entryCount = buffer1.int.toLong() and 0xffffffffL

                for (j in 0..<entryCount) {
                    // Each entry takes 12 bytes: the tag, an offset relative to the table start,
                    // and an int that is read and discarded.
                    val tag = buffer1.int
                    val dataOffset = buffer1.int.toLong() and 0xffffffffL
                    buffer1.int
                    // 'Emji' or 'emji' entry
                    if (1164798569 == tag || 1701669481 == tag) {
                        (buffer1 as Buffer).position((dataOffset + metaOffset).toInt())
                        val result = R1.b_2(2)
                        // The data at the entry is read little-endian from here on. Because the
                        // duplicate is stored in result.d, this order stays in effect for whoever
                        // reads result.d.
                        buffer1.order(ByteOrder.LITTLE_ENDIAN)
                        val rootOffset = buffer1.getInt(buffer1.position())
                        // For example, with the position at 1000 and a first int of 24, tableStart
                        // is 1024. If the int at 1024 is 8, vtableStart is 1016, and c is the
                        // short stored at 1016.
                        val tableStart = rootOffset + buffer1.position()
                        result.d = buffer1
                        result.a = tableStart
                        val vtableStart = tableStart - buffer1.getInt(tableStart)
                        result.b = vtableStart
                        result.c = (result.d as ByteBuffer).getShort(vtableStart)
                        return result
                    }
                }
            }
            // Also reached when the meta table exists but has no matching entry.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Replaces each non-invariant argument with a captured type and returns the rebuilt type.
         * It returns null when the argument and parameter counts differ, or when every argument is
         * invariant. For example, for arguments (out X, Y), the first becomes a captured type
         * whose upper bounds are the parameter's substituted bounds plus X, and Y stays as it is.
         */
        @JvmStatic
        fun approximateArguments(receiver: h8.e_2): A_2? {
            val captureStatus = h8.b_2.FOR_SUBTYPING
            if (receiver !is A_2) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")
            }
            val simpleType: w_2 = receiver
            val arguments = simpleType.U()
            if (arguments.size != simpleType.c0().r().size) {
                return null
            }
            if (arguments.none { (it as P).a() != b0_2.INVARIANT }) {
                return null
            }
            val parameters = simpleType.c0().r()
            val newArguments: List<P> = arguments.zip(parameters).map { (element, parameter) ->
                var argument = element as P
                if (argument.a() != b0_2.INVARIANT) {
                    // Only an in-projection that is not a star supplies a lower type.
                    // Out-projections and star projections get null.
                    val lowerType: a0_2? =
                        if (!argument.c() && argument.a() == b0_2.IN_VARIANCE) argument.b().y0() else null
                    val constructor = f8.i_2(argument, null, null, parameter as T_2, 6)
                    // Captured types are created with FOR_SUBTYPING status and wrapped through
                    // f5.c_2.q before they replace the argument.
                    argument = f5.c_2.q(f8.h_2(captureStatus, constructor, lowerType, null, false, 56))
                }
                argument
            }
            // The substitutor maps parameters to the new arguments. Bounds substituted through it
            // can therefore refer to the captured types themselves.
            val substitutor = V_2.e(N_2.b.f(simpleType.c0(), newArguments))
            for (index in 0 until arguments.size) {
                val oldArgument = arguments[index] as P
                val newArgument = newArguments[index]
                if (oldArgument.a() == b0_2.INVARIANT) {
                    continue
                }
                val upperBounds = (simpleType.c0().r()[index] as T_2).upperBounds
                val bounds = ArrayList<Any?>()
                for (bound in upperBounds) {
                    bounds.add(f8.e_2.a.a(substitutor.h(bound as w_2, b0_2.INVARIANT).y0()))
                }
                if (!oldArgument.c() && oldArgument.a() == b0_2.OUT_VARIANCE) {
                    bounds.add(f8.e_2.a.a(oldArgument.b().y0()))
                }
                val capturedType = newArgument.b() as f8.h_2
                // The bounds are assigned after every captured type exists, because a bound may
                // mention another argument's captured type. An out-projection that is not a star
                // adds its own type to those bounds.
                capturedType.c.b = c8.e_2(2, bounds)
            }
            // Keeps the original annotations Z(), constructor and nullability l0(), and changes
            // only the argument list.
            return e8.c_2.u(
                simpleType.Z(),
                simpleType.c0(),
                newArguments,
                simpleType.l0()
            )
        }

        /**
         * A size of 0 returns the shared empty constant I6.c_2.a without touching the packet. Any
         * other size allocates that many bytes and reads exactly that many.
         */
        @JvmStatic
        fun readBytes(size: Int, packet: H6.d_2): ByteArray = when (size) {
            0 -> I6.c_2.a
            else -> ByteArray(size).also { AppUtils.readFully(packet, it, 0, size) }
        }

        @JvmStatic
        fun getCaptureStatus(receiver: h8.c_2): h8.b_2 = (receiver as?
                f8.h_2
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).b

        @JvmStatic
        fun readAllBytes(packet: H6.d_2): ByteArray {
            // g() returns a Long. Sizes above Int.MAX_VALUE are rejected before the narrowing
            // toInt().
            val size = packet.g()
            require(size <= Int.MAX_VALUE) { "Unable to convert to a ByteArray: packet is too big" }
            return readBytes(size.toInt(), packet)
        }

        @JvmStatic
        fun checkArgumentCount(callable: j7.g_2, args: Array<Any?>) {
            // Throws IllegalArgumentException with both counts when the number of arguments
            // differs from what W3.g_2.y reports for callable.
            require(W3.g_2.y(callable) == args.size) { "Callable expects ${W3.g_2.y(callable)} arguments, but ${args.size} were provided." }
        }

        /**
         * Converts a text unit to pixels relative to fontSize. An sp value with density.x() at or
         * below 1.05 converts directly through j0. Above that, the sp value is divided by fontSize
         * converted through r0, and the ratio is applied to fontSize. For example, 20sp against a
         * fontSizeUnit value of 16 and a fontSize of 32 gives 1.25 times 32, which is 40. 1.5em
         * with a fontSize of 20 gives 30.
         */
        @JvmStatic
        fun convertToPixels(textUnit: Long, fontSize: Float, density: c1.b_2): Float {
            val type = c1.m_2.b(textUnit)
            val factor: Float
            // sp
            if (c1.n.a(type, 4294967296L)) {
                if (!(density.x() > 1.05)) {
                    return density.j0(textUnit)
                }
                val fontSizeUnit = density.r0(fontSize)
                factor = c1.m_2.c(textUnit) / c1.m_2.c(fontSizeUnit)
            } else {
                // em
                if (!c1.n.a(type, 8589934592L)) {
                    // Units that are neither sp nor em give NaN instead of throwing.
                    return Float.NaN
                }
                factor = c1.m_2.c(textUnit)
            }
            return factor * fontSize
        }

        /**
         * An H_2 provider appends into list itself. Other providers return a collection that is
         * added in full, so existing list contents are kept.
         */
        @JvmStatic
        fun collectPackageFragments(provider: E_2, fqName: N7.c_2, list: ArrayList<Any?>) {
            when (provider) {
                is H_2 -> provider.b(fqName, list)
                else -> list.addAll(provider.a(fqName) as Collection<Any?>)
            }
        }

        @JvmStatic
        fun applyForegroundColor(
            spannable: Spannable,
            color: Long,
            start: Int,
            end: Int
        ) {
            // 16 is the unspecified color
            if (color != 16L)
                // The colour is converted through p0.K_2.B to the int that ForegroundColorSpan
                // takes. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the
                // span.
                spannable.setSpan(
                    ForegroundColorSpan(p0.K_2.B(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        /**
         * A block that is a Q6.a_2 builds its own continuation through v. Other blocks are wrapped
         * in P6.b_2 when the completion has EmptyCoroutineContext, and in P6.c_2, which carries
         * the context, otherwise. None of these paths starts the block.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            completion: Continuation<Any?>,
            block: X6.n,
            receiver: Any?
        ): Continuation<Any?> = when {
            block is Q6.a_2 -> block.v(completion, receiver)
            else -> completion.context.let { context ->
                when {
                    context === EmptyCoroutineContext -> P6.b_2(completion, block, receiver)
                    else -> P6.c_2(completion, context, block, receiver)
                }
            }
        }

        /**
         * Attaches an AbsoluteSizeSpan for sp, using the pixel value from density.j0 rounded
         * through a7.a_2.b0, with the dip flag false so the value is read as pixels. Attaches a
         * RelativeSizeSpan for em, so 1.5em becomes a proportion of 1.5. Other units leave the
         * text without a size span.
         */
        @JvmStatic
        fun applyTextSize(spannable: Spannable, textUnit: Long, density: c1.b_2, start: Int, end: Int) {
            val type = c1.m_2.b(textUnit)
            if (c1.n.a(type, 4294967296L)) {
                spannable.setSpan(
                    AbsoluteSizeSpan(a7.a_2.b0(density.j0(textUnit)), false),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (c1.n.a(type, 8589934592L)) {
                spannable.setSpan(
                    RelativeSizeSpan(c1.m_2.c(textUnit)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Both bounds must be A_2. If either is not, the exception message names context rather
         * than the failing bound.
         */
        @JvmStatic
        fun createFlexibleType(context: f8.b_2, lowerBound: h8.e_2, upperBound: h8.e_2): a0_2 {
            val lower = lowerBound as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
            val upper = upperBound as? A_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
            return e8.c_2.f(lower, upper)
        }

        /**
         * Builds a substitution from the constructor's r() list to the type's own U() arguments
         * and wraps it with context in an f8.a_2.
         */
        @JvmStatic
        fun createCapturedSubstitution(context: f8.b_2, receiver: h8.e_2): f8.a_2 {
            if (receiver !is A_2) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")
            }
            val substitution = N_2.b
            val kotlinType: w_2 = receiver
            val substitutor = V_2.e(substitution.f(kotlinType.c0(), kotlinType.U()))
            return f8.a_2(context, substitutor)
        }

        /**
         * low is widened as unsigned, so a negative low does not fill the high half with ones. For
         * example, high 1 and low -1 give 8589934591.
         */
        @JvmStatic
        fun toLong(high: Int, low: Int): Long = (high.toLong() shl 32) or low.toUInt().toLong()

        /**
         * Returns the q() collection of the L_2 constructor.
         */
        @JvmStatic
        fun getSupertypesOf(receiver: h8.g_2): Collection<*> =
            (receiver as? L_2
                ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $receiver, ${receiver::class}")).q()

        @JvmStatic
        fun areEqualInts(first: Int, second: Int) =
            first == second

        @JvmStatic
        fun toCharArray(text: String): CharArray {
            // Copies each character in order into an array of the same length.
            val result = CharArray(text.length)
            var index = 0
            for (element in text) {
                result[index++] = element
            }
            return result
        }

        /**
         * Builds an E2.j from the a and t fields of spec.
         */
        @JvmStatic
        fun toGenerationalId(spec: E2.p_2): E2.j =
            E2.j(spec.a, spec.t)

        /**
         * Creates a regex pattern string and capturing groups from a simple grammar element
         */
        @JvmStatic
        fun buildRegexPattern(element: q6.c_2, groupOffset: Int, capture: Boolean): V5.L_2 {
            // Each branch returns the regex text together with the number of capturing groups it
            // produced. The caller uses that count to advance the group index of the next sibling.
            return when (element) {
                is q6.h_2 -> {
                    // Quoting makes regex metacharacters in the literal match themselves, so "."
                    // matches only a dot.
                    val pattern = Pattern.quote(element.a)
                    V5.L_2(pattern, 0, 6)
                }

                is q6.f_2 -> {
                    // A digit element always matches exactly one character and adds no groups.
                    V5.L_2("\\d", 0, 6)
                }

                is q6.b_2 -> {
                    val builder = StringBuilder()
                    // When capture is true, group number groupOffset+1 is reserved before the
                    // children are numbered.
                    var index = if (capture) groupOffset + 1 else groupOffset
                    // Create the regex pattern for all the elements in the sequence
                    element.a().forEachIndexed { position, child ->
                        val part = buildRegexPattern(child as q6.c_2, index, true)
                        // A q6.d_2 joins its children with "|" as alternatives. Any other q6.b_2
                        // concatenates them in order.
                        if (position != 0 && element is q6.d_2) {
                            builder.append("|")
                        }
                        builder.append(part.c)
                        index += part.b
                    }

                    // For example, with capture true, offset 0 and two children that report 1
                    // group each, index goes from 1 to 3 and groups becomes 2. With children that
                    // report 0 groups, groups becomes 0.
                    var groups = index - groupOffset
                    if (capture) {
                        groups--
                    }
                    V5.L_2(builder.toString(), groups, capture)
                }

                is q6.a_2 -> {
                    // The repeated child is built with capture set to true. Its group count passes
                    // through unchanged, and "+" is appended directly to its text.
                    val part = buildRegexPattern(element.a, groupOffset, true)
                    V5.L_2("${part.c}+", part.b, 4)
                }

                is q6.e_2 -> {
                    // Produces a single character class from element.a to element.b. The bounds
                    // are inserted without escaping.
                    V5.L_2("[${element.a}-${element.b}]", 0, 6)
                }

                else -> throw IllegalStateException("Unsupported grammar element: $element")
            }
        }
    }
}
