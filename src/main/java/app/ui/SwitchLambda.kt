/*
 * Bundles many unrelated two-argument callbacks into one class. The constructor's caseIndex picks
 * a branch of invoke, and captured supplies the one object that branch works on. Each branch casts
 * both arguments and captured to the types it expects. They cover composable bodies that emit
 * dialog buttons, text, an asset image and a status row; size-to-offset and sheet-anchor
 * computations; change-set handlers that feed a recomposer or an observer; header forwarding; and
 * a coroutine context check for flow emissions. Passing a value of another type to a branch fails
 * at that branch's cast.
 */
package app.ui

import N.B2_2
import T.A1_2
import T.o1_2
import T.z1_2
import torsavio.ActivationDialogState
import app.common.DialogDismissLambda as DialogButtonClick
import app.common.DialogButtonTextLambda as DialogButtonContent
import dialog.DialogColors
import app.common.ConfirmDialogParams as DialogModel
import dialog.DialogText
import status.StatusModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF

import kotlin.jvm.internal.Lambda

import top.bralezo.ardp.agentpro.R

class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Each branch reads both arguments only through casts, so the caller's argument order and
        // types must match the branch picked by caseIndex.
        when (caseIndex) {
            0 -> {
                val deltaX = (arg1 as Number).toFloat()
                val deltaY = (arg2 as Number).toFloat()
                val node = captured as C.s0_2
                // Both deltas are converted to Float before being packed with the node into
                // C.p0_2. The branch returns true whatever that call does.
                s8.C_2.w(node.A0(), null, 0, C.p0_2(node, deltaX, deltaY, null), 3)
                return true
            }

            1 -> {
                val size = (arg1 as c1.j).a
                val direction = arg2 as c1.k_2
                // Only the a field of the c1.j argument is used. It is passed whole as a Long
                // together with a zero start and the direction, and the result is wrapped in
                // c1.h_2.
                val offset = (captured as i0.d_2).a(0L, size, direction)
                return c1.h_2(offset)
            }

            2 -> {
                val size = (arg1 as c1.j).a
                val direction = arg2 as c1.k_2
                // Unlike branch 1, only the upper 32 bits of the packed size are used. For
                // example, a size of 0x0000006400000032 gives 100. The Int result is then combined
                // with 0 through r3.b_2.c before wrapping.
                val offset = r3.b_2.c((captured as i0.c_2).a(0, (size shr 32).toInt(), direction), 0)
                return c1.h_2(offset)
            }

            3 -> {
                val composer = arg1 as W.r_2
                // Masking with 0xb keeps bits 0, 1 and 3, so an argument of 2 or 6 gives 2, while
                // 3 gives 3. Only when the result is 2 and D() is true is S() called instead of
                // emitting the buttons.
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = i0.o.b
                    val measurePolicy = E.a0_2.a(E.l_2.a, i0.b_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val materialized = i0.a_2.d(composer, modifier)
                    val factory = H0.i_2.b
                    // Emits the layout node that holds the buttons
                    if (composer.a !is W.f_2) {
                        W.e_2.J()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // When O is set, a new node is created from the factory; otherwise the
                    // existing node is reused through l0. The property writes below apply in both
                    // cases.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    W.e_2.Y(composer, H0.i_2.f, measurePolicy)
                    W.e_2.Y(composer, H0.i_2.e, locals)
                    val setCompositeKeyHash = H0.i_2.i
                    // The composite key hash is written only for a new node or when the stored
                    // value differs, which avoids a redundant write on every pass.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        V1.S_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.Y(composer, H0.i_2.c, materialized)
                    E.e_2.b(composer, E.d0_2.a(E.d0_2.a, modifier))
                    val model = captured as DialogModel
                    val firstColors = N.L_2.c(DialogColors.firstButtonColor(composer), composer, 5)
                    // Buttons are emitted in a fixed order: the first button uses click and
                    // content index 1 and 0, the optional middle one uses 2 and 1, and the last
                    // one uses 3 and 2.
                    F3.d_2.i(
                        DialogButtonClick(model, 1), null, false, firstColors,
                        e0.b_2.b(-564890023, composer, DialogButtonContent(model, 0)), composer, 382
                    )
                    // The call to Z here is paired with q(false) below, so the optional middle
                    // button always sits between them whether or not it is shown.
                    composer.Z(1422359729)
                    // The middle button only shows when both of its parts are set
                    if (model.confirmBtn2Text != null && model.onConfirm2 != null) {
                        // The middle button takes its color from a value read from the composer
                        // through N.T_2.a, not from DialogColors.
                        val middleColors = N.L_2.c((composer.l(N.T_2.a) as N.Q).h(), composer, 5)
                        F3.d_2.i(
                            DialogButtonClick(model, 2), null, false, middleColors,
                            e0.b_2.b(-733455372, composer, DialogButtonContent(model, 1)), composer, 382
                        )
                    }
                    composer.q(false)
                    val lastColors = N.L_2.c(DialogColors.lastButtonColor(composer), composer, 5)
                    F3.d_2.i(
                        DialogButtonClick(model, 3), null, false, lastColors,
                        e0.b_2.b(-1824530736, composer, DialogButtonContent(model, 2)), composer, 382
                    )
                    // The q(true) call closes the node opened by c0 above, after all buttons have
                    // been emitted.
                    composer.q(true)
                }
                return Unit
            }

            4 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Only the text field of the captured DialogText is passed; every other
                    // parameter is left at its zero or null value.
                    B2_2.b(
                        (captured as DialogText).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            5 -> {
                val canvas = arg1 as p0.p_2
                val layer = arg2 as s0.c_2
                val coordinator = captured as H0.c0_2
                // If D() is true, drawing is run through the snapshot observer with the canvas and
                // layer, and N is cleared. Otherwise nothing is drawn and N is set, so N is true
                // exactly when this call skipped the drawing.
                if (coordinator.l.D()) {
                    val snapshotObserver = (H0.f_2.u(coordinator.l) as I0.x_2).snapshotObserver
                    snapshotObserver.a(coordinator, H0.e_2.e, A.q_2(coordinator, canvas, layer, 4))
                    coordinator.N = false
                } else {
                    coordinator.N = true
                }
                return Unit
            }

            6 -> {
                // The first argument is ignored; only the a field of the second reaches the
                // captured object's e.
                val position = (arg2 as o0.c_2).a
                (captured as I.s0_2).e(position)
                return Unit
            }

            7 -> {
                val composer = arg1 as W.r_2
                // This branch masks with 3 instead of 0xb, so only the two low bits count; for
                // example, 6 gives 2 and 7 gives 3.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    (captured as I0.a_2).a(0, composer)
                }
                return Unit
            }

            8 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Forwards the c field of the captured object to L8.a_2.a with the flag value
                    // 8.
                    L8.a_2.a((captured as I5.c_2).c, composer, 8)
                }
                return Unit
            }

            9 -> {
                // Both rectangles are converted through app.graphics.K_2.E before the captured
                // object compares or combines them; its result is returned unchanged.
                val from = app.graphics.K_2.E(arg1 as RectF)
                val to = app.graphics.K_2.E(arg2 as RectF)
                return (captured as A4.E_2).e(from, to)
            }

            10 -> {
                val size = (arg1 as c1.j).a
                // The second argument is unwrapped through c1.a_2.g to get the maximum height that
                // all anchors are measured against.
                val maxHeight = c1.a_2.g((arg2 as c1.a_2).a)
                val anchors: MutableMap<T.e1, Float> = LinkedHashMap()
                var target = T.e1.Hidden
                anchors[target] = maxHeight
                // The sheet height is taken from the low 32 bits of the packed size. For example,
                // 0x000002D000000320 gives 800.
                val height = (size and 0xffffffffL).toInt()
                val heightF = height.toFloat()
                val partiallyExpanded = T.e1.PartiallyExpanded
                val sheet = captured as T.d1_2
                // With maxHeight 1000 and height 800, the sheet is taller than half, so
                // PartiallyExpanded is set to 500 unless the captured sheet's a flag is true. With
                // height 400, no partial anchor is added.
                if (heightF > maxHeight / 2 && !sheet.a) {
                    anchors[partiallyExpanded] = maxHeight / 2.0f
                }
                val expanded = T.e1.Expanded
                // A zero height adds no Expanded anchor. Otherwise the anchor is maxHeight minus
                // height, floored at 0, so a height of 800 in 1000 gives 200, and a height of 1200
                // gives 0.
                if (height != 0) {
                    anchors[expanded] = Math.max(0.0f, maxHeight - heightF)
                }
                val draggableAnchors = U.O(anchors)
                // With ordinal 0 the target stays Hidden. With ordinal 1 or 2, it prefers
                // PartiallyExpanded, then Expanded, and falls back to Hidden when neither anchor
                // exists. Any other ordinal throws.
                val ordinal = (sheet.c.h.value as T.e1).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (anchors.containsKey(partiallyExpanded)) {
                        target = partiallyExpanded
                    } else if (anchors.containsKey(expanded)) {
                        target = expanded
                    }
                }
                return Pair(draggableAnchors, target)
            }

            11 -> {
                val composer = arg1 as W.r_2
                // Unlike the other composable branches, this one has no content to emit: any call
                // where the masked value is not 2 or D() is false ends in a NullPointerException.
                if (((arg2 as Number).toInt() and 3) != 2 || !composer.D()) {
                    throw NullPointerException()
                }
                composer.S()
                return Unit
            }

            12 -> {
                val changed = arg1 as Set<*>
                val recomposer = captured as W.v0_2
                var continuation: s8.g_2? = null
                // The check of the recomposer state and the additions to g happen under the lock
                // on recomposer.b, so no other holder of that lock sees a partly added set.
                synchronized(recomposer.b) {
                    // Changes are recorded only when the state compares at or above Idle; below
                    // that, the set is dropped and no continuation is resumed.
                    if ((recomposer.r.value as W.p0_2).compareTo(W.p0_2.Idle) >= 0) {
                        val invalidated = recomposer.g
                        if (changed is Y.f_2) {
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Metadata is read as groups of 8 byte-sized slots per Long, and
                            // element i*8+j belongs to byte j of group i. A metadata array of size
                            // 1 gives lastIndex -1, so the walk is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the occupied slots of the set's metadata groups
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // For every group before the last one, i - lastIndex is
                                        // negative, so the shift yields 0 and all 8 slots are
                                        // checked. For the last group, the shift yields 1, so only
                                        // 7 slots are checked and the walk stops after it.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A slot byte below 128 marks an occupied entry; other
                                            // bytes are skipped. Each step shifts the next byte
                                            // into the low position.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Elements of type g0.y_2 are added only when b(1)
                                                // is true; any other element is always added.
                                                if (element !is g0.y_2 || element.b(1)) {
                                                    invalidated.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is g0.y_2 && !element.b(1)) {
                                    continue
                                }
                                invalidated.a(element)
                            }
                        }
                        // The continuation is obtained while the lock is held but resumed only
                        // after the synchronized block ends, so the resumed code does not run
                        // under the lock.
                        continuation = recomposer.u()
                    }
                }
                continuation?.p(Unit)
                return Unit
            }

            13 -> {
                val changed = arg1 as Set<*>
                // Uses the same group walk as branch 12, but the first qualifying element, one
                // that is not g0.y_2 or whose b(4) is true, passes the whole set to y once and
                // returns.
                if (changed is Y.f_2) {
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks the occupied slots of the set's metadata groups
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is g0.y_2 || element.b(4)) {
                                            (captured as u8.m_2).y(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // For other sets, an empty set returns at once. Otherwise y receives the full set
                // at most once, on the first qualifying element, and is not called if no element
                // qualifies.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is g0.y_2 && !element.b(4)) {
                        continue
                    }
                    (captured as u8.m_2).y(changed)
                    return Unit
                }
                return Unit
            }

            14 -> {
                val changed = arg1 as Set<*>
                while (true) {
                    val observer = captured as g0.u_2
                    val pending = observer.b
                    val old = pending.get()
                    // The pending value grows as changes arrive: null becomes the set itself, a
                    // single set becomes a two-element list, and an existing list is combined with
                    // the new set through L6.o.M0. Any other stored type throws after reporting
                    // the message.
                    val next: Collection<*> = when {
                        old == null -> changed
                        old is Set<*> -> listOf(old, changed)
                        old is List<*> -> L6.o.M0(old, F3.a_2.L(changed))
                        else -> {
                            W.e_2.z("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    do {
                        // The compare-and-set is retried with the same next value only while
                        // pending still holds old. Once another writer changes it, the outer loop
                        // rebuilds next from the fresh value, so no notification is lost.
                        if (pending.compareAndSet(old, next)) {
                            // The observer's a is handed L6.w_2(25, observer) only after a
                            // successful swap and only when g0.u_2.a(observer) returns true.
                            if (g0.u_2.a(observer)) {
                                observer.a.n(L6.w_2(25, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

            15 -> {
                val accumulated = arg1 as i0.r_2
                var element: i0.r_2 = arg2 as i0.p_2
                // Elements of type i0.l_2 are first replaced by the result of their factory's k,
                // called with i0.o.b and the captured composer and passed through i0.a_2.c. All
                // other elements are joined to the accumulated value as they are.
                if (element is i0.l_2) {
                    val factory = element.f
                    val composer = captured as W.r_2
                    element = i0.a_2.c(composer, factory.k(i0.o.b, composer, 0) as i0.r_2)
                }
                return accumulated.j(element)
            }

            16 -> {
                val key = arg1 as String
                val value = arg2 as String
                // The comparison is exact and case-sensitive, so only these two spellings are
                // dropped; every other header, including differently cased forms of these two, is
                // forwarded to k.
                if (key != "Content-Length" && key != "Expect") {
                    (captured as V5.G_2).k(key, value)
                }
                return Unit
            }

            17 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The shown string depends on the captured activated value: true selects
                    // activate_success_message and false selects activate_dlg_title. The other
                    // arguments come from two values read from the composer.
                    o1_2.b(
                        a.a_2.T(
                            if ((captured as ActivationDialogState).activated.value as Boolean)
                                R.string.activate_success_message else R.string.activate_dlg_title,
                            composer
                        ), null,
                        (composer.l(T.F_2.a) as T.D_2).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.l(A1_2.a) as z1_2).f, composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            18 -> {
                val key = arg1 as String
                val values = arg2 as List<String>
                (captured as m6.J_2).i.j(key, values)
                return Unit
            }

            19 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The captured object is itself the text here, so it must be a String, or the
                    // cast fails.
                    o1_2.b(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            20 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The background modifier is built on the captured modifier after fill is
                    // applied through j.
                    val background = androidx.compose.foundation.a_2.b((captured as i0.r_2).j(fill), p0.s_2.d, app.graphics.K_2.a)
                    val measurePolicy = E.q_2.e(i0.b_2.e, false)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val materialized = i0.a_2.d(composer, background)
                    val factory = H0.i_2.b
                    // Emits the layout node that holds the image
                    if (composer.a !is W.f_2) {
                        W.e_2.J()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    W.e_2.Y(composer, H0.i_2.f, measurePolicy)
                    W.e_2.Y(composer, H0.i_2.e, locals)
                    val setCompositeKeyHash = H0.i_2.i
                    if (composer.O || composer.N() != compositeKeyHash) {
                        V1.S_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.Y(composer, H0.i_2.c, materialized)
                    val context = composer.l(host.Locals.CONTEXT) as Context
                    // The decoded bitmap is remembered in the composition
                    var cached = composer.N()
                    if (cached === W.n.a) {
                        // The stream is closed by use even if decoding throws. On later passes,
                        // the stored value is returned and the asset is not read again.
                        cached = context.assets.open("img/wxmp_code.jpg").use { stream ->
                            BitmapFactory.decodeStream(stream)
                        }
                        composer.i0(cached)
                    }
                    val bitmap = cached as Bitmap
                    val painter = p0.f_2(bitmap)
                    val contentScale = F0.j.a
                    F3.c_2.e(
                        painter, null, androidx.compose.foundation.layout.a_2.h(i0.o.b, 16f).j(fill),
                        contentScale, composer
                    )
                    composer.q(true)
                }
                return Unit
            }

            21 -> {
                val composer = arg1 as W.r_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = i0.o.b
                    val measurePolicy = E.a0_2.a(E.l_2.a, i0.b_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val materialized = i0.a_2.d(composer, modifier)
                    val factory = H0.i_2.b
                    // Emits the layout node that holds the icon and the label
                    if (composer.a !is W.f_2) {
                        W.e_2.J()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    W.e_2.Y(composer, H0.i_2.f, measurePolicy)
                    W.e_2.Y(composer, H0.i_2.e, locals)
                    val setCompositeKeyHash = H0.i_2.i
                    if (composer.O || composer.N() != compositeKeyHash) {
                        V1.S_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.Y(composer, H0.i_2.c, materialized)
                    val status = captured as StatusModel
                    // Icon, tint and label are each read through W.e_2.w from the captured
                    // StatusModel, so each is taken from its own property of the model.
                    N.W0_2.b(
                        W.e_2.w(status.icon, composer, 8).value as v0.e_2,
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
                        (W.e_2.w(status.tint, composer, 8).value as p0.s_2).a, composer, 432, 0
                    )
                    B2_2.b(
                        W.e_2.w(status.label, composer, 8).value as String, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    composer.q(true)
                }
                return Unit
            }

            22 -> {
                val count = (arg1 as Number).toInt()
                val element = arg2 as O6.g_2
                val key = element.key
                // The captured object's e is looked up by this element's key, and the result is
                // compared with the element being folded.
                val collected = (captured as w8.z_2).e.u(key)
                if (key === kotlinx.coroutines.Job.Key) {
                    val expectedJob = collected as s8.e0_2?
                    var found: s8.e0_2? = null
                    var job = element as s8.e0_2?
                    while (job != null) {
                        // Walks up the parent chain, skipping jobs of type x8.s_2, until it
                        // reaches the expected job, a job of another type, or the end of the
                        // chain, which leaves found null.
                        if (job === expectedJob || job !is x8.s_2) {
                            found = job
                            break
                        }
                        job = job.parent
                    }
                    if (found !== expectedJob) {
                        val message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            found + ", expected child of " + expectedJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(message)
                    }
                    // A Job element adds 1 only when a job was found in the collected context; if
                    // both are null, the count passes through unchanged.
                    return if (expectedJob != null) count + 1 else count
                }
                // Any other element must be the same instance as the collected one. A mismatch
                // returns Int.MIN_VALUE, so the fold result can no longer equal a count of
                // matching elements.
                return if (element !== collected) Int.MIN_VALUE else count + 1
            }

            23 -> {
                val initial = arg1 as y.s_2
                val target = arg2 as y.s_2
                val postExit = y.s_2.PostExit
                // Returns true only when both states are PostExit and the captured object's a.b
                // flag is false; any other pair gives false.
                return initial == postExit && target == postExit && !(captured as y.B_2).a.b
            }

            else -> {
                // Reached for every caseIndex outside 0 to 23. It forwards the name and value list
                // to the captured S.u_2's j.
                val name = arg1 as String
                val values = arg2 as List<String>
                (captured as S.u_2).j(name, values)
                return Unit
            }
        }
    }
}
