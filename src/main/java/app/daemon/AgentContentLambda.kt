package app.daemon

import torsavio.PairingButtonColors
import torsavio.ActivationDialogState
import torsavio.ResetPairingStateAction
import agent.device.DeviceInfo
import android.content.Context
import android.util.Log
import androidx.compose.ui.text.font.FontWeight
import app.agent.MainViewModel
import app.agent.tasks.GotItButtonComposables
import app.common.ConfirmDialogParams
import app.common.DialogHelper
import app.common.OneBtnConfirmDialogParams
import app.main.AboutComposables
import app.main.MainScreenIcons
import app.session.SessionIcons
import app.session.SessionItem
import app.session.SessionItemAction
import app.ui.InlineContentBuilder
import com.bralezo.ardp.agent.AgentApp
import i0.o
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import top.bralezo.ardp.agentpro.R

/**
 * Two-argument lambda shared by several composables; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class AgentContentLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * This constructor always builds the kind 22 header and ignores the Int argument. Kind 22
     * reads second both as W.Y_2 and as W.g0_2, so the state passed here must be both.
     */
    constructor(modifier: i0.r_2, state: W.g0_2, ignored: Int) : this(modifier, 22, state)

    // kind 24: app icon when there is no text, otherwise an icon button
    private fun renderLeadingIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as W.r_2
        // The body is skipped only when the masked flags equal 2 and D() returns true. With mask
        // 0xB, p2 = 6 gives 2 because bit 4 is ignored, but p2 = 10 gives 10, so the body runs.
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
            composer.S()
        } else if ((first as String?) == null) {
            // Every Z(...) in this class is closed by a q(false) in the same branch. New branches
            // must keep that pairing.
            composer.Z(-1011765838)
            val icon = W3.g_2.L(R.drawable.ic_icon, composer)
            val contentScale = F0.j.a
            F3.c_2.d(
                icon, null,
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.l(o.b, 12f, 0.0f, 0.0f, 0.0f, 14), 28f
                ),
                null, contentScale, 0.0f, null, composer, 25016, 104
            )
            composer.q(false)
        } else {
            composer.Z(-1011765443)
            N.V0_2.a(app.agent.env.TriggeredEventLambda(second as MainViewModel, 0), null, false, null, MainScreenIcons.menuIcon, composer, 24576)
            composer.q(false)
        }
        return Unit
    }

    // kind 25
    private fun renderActionButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as W.r_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
            composer.S()
        } else {
            // first must be a SessionItem and second a one-argument function. Both go into
            // SessionItemAction with selector 13.
            F3.d_2.i(
                SessionItemAction(first as SessionItem, 13, second as (Any?) -> Unit),
                null, false, null, SessionIcons.actionIcon, composer, 510
            )
        }
        return Unit
    }

    /**
     * p1 and p2 change meaning with kind. Most kinds take a W.r_2 and an Int flag word, while
     * kinds 1, 3, 8 and 14 take other values. Every cast throws ClassCastException when first,
     * second or an argument has another type. Only kind 3 returns something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = o.b
        val empty = W.n.a
        if (kind == 0) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                val title = ((second as H0.W_2).b as Context).getString(R.string.settings_unlock_assistant_msgboard_text)
                GotItButtonComposables.render(first as DialogHelper, title, composer, 8)
            }
            return Unit
        } else if (kind == 1) {
            val change = p1 as B0.u_2
            val offset = (p2 as o0.c_2).a
            s3.b_2.p(first as C0.d_2, change)
            (second as C.M_2).t?.y(C.t_2(offset))
            return Unit
        } else if (kind == 2) {
            val composer = p1 as W.r_2
            // Kinds using mask 3 look only at the two low bits. Here p2 = 10 gives 2, whereas mask
            // 0xB would give 10.
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                (first as (Any?, Any?, Any?) -> Any?).invoke(second as E.w_2, composer, 0)
            }
            return Unit
        } else if (kind == 3) {
            val scope = p1 as F0.d0_2
            val constraints = (p2 as c1.a_2).a
            val boxScope = E.w_2(constraints, scope)
            // Kind 3 passes its own second to a nested kind 2 instance, so that e0.a_2 must also
            // be callable with three arguments. Kind 2 then calls it with boxScope, which carries
            // the incoming constraints.
            val lambdaSlot = AgentContentLambda(second as e0.a_2, 2, boxScope)

            val list = scope.R(Unit, e0.a_2(-1945019079, lambdaSlot, true))
            // This result is returned as is; every other kind returns Unit.
            return (first as F0.I_2).i(scope, list, constraints)
        } else if (kind == 4) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val value = (first as F0.w_2).f.value as Boolean
                composer.b0(value)
                val changed = composer.h(value)
                composer.Y(-869707859)
                if (value) {
                    (second as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    // k must be 0 when value is false; otherwise y reports the message and the
                    // branch throws.
                    if (composer.k != 0) {
                        W.e_2.y("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    if (!composer.O) {
                        // When O is set, neither R() nor the range step runs. When changed is
                        // true, the span from reader.g to reader.h goes to W.e_2.r after the
                        // change list is updated.
                        if (!changed) {
                            composer.R()
                        } else {
                            val reader = composer.F
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeList = composer.L
                            changeList.h(false)
                            val operations = changeList.b
                            operations.f.y0(X.i_2.c)
                            W.e_2.r(composer.r, groupStart, groupEnd)
                            composer.F.m()
                        }
                    }
                }
                composer.q(false)
                // x and y are reset together, and only once F.i has reached y.
                if (composer.x && composer.F.i == composer.y) {
                    composer.y = -1
                    composer.x = false
                }
                composer.q(false)
            }
            return Unit
        } else if (kind == 5) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                // Kinds 5 and 6 differ only in the params type and the text call. Both pass
                // FontWeight.Bold and flag 196608.
                val fontSize = (second as OneBtnConfirmDialogParams).titleFontSize
                T.o1_2.b(
                    first as String, null, 0L, fontSize,
                    null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )
            }
            return Unit
        } else if (kind == 6) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                val fontSize = (second as ConfirmDialogParams).titleFontSize
                N.B2_2.b(
                    first as String, null, 0L, fontSize,
                    null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )
            }
            return Unit
        } else if (kind == 7) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                val dialogState = first as ConfirmDialogParams
                val desc = dialogState.desc

                // desc decides the renderer. A String is drawn as plain text and a Q0.f_2 as
                // styled text. Any other value shows a fixed placeholder and logs an error instead
                // of throwing.
                if (desc is String) {
                    composer.Z(1032819212)
                    N.B2_2.b(dialogState.desc as String, null, 0L, dialogState.descfontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062)
                    composer.q(false)
                } else if (desc is Q0.f_2) {
                    composer.Z(1032819310)
                    val annotatedString = dialogState.desc as Q0.f_2

                    // The text color is built from two composition locals, N.a0_2.a and N.Z_2.a.
                    // Both are read every time this branch runs.
                    val color = p0.s_2.b((composer.l(N.a0_2.a) as p0.s_2).a, (composer.l(N.Z_2.a) as Number).toFloat())

                    val tags = dialogState.tags
                    composer.Z(1032819540)
                    // rendered stays null only when tags is null. The N.B2_2.c call below then
                    // runs after the Z(1032819540) group is closed, so exactly one of the two
                    // texts is drawn.
                    val rendered: Unit?
                    if (tags == null) {
                        rendered = null
                    } else {
                        val context = composer.l(host.Locals.CONTEXT) as Context
                        // second is cast to x8.e_2 only in this branch, so it may hold any value
                        // when tags is null.
                        val onClick = InlineContentBuilder(tags, annotatedString, second as x8.e_2, context, 1)
                        F3.c_2.c(
                            annotatedString, null,
                            Q0.H_2.a(Q0.H_2.d, color, dialogState.descfontSize, null, null, 0L, 0L, null, null, 16777212),
                            false, 0, 0, null, onClick, composer, 0, 122
                        )
                        rendered = Unit
                    }
                    composer.q(false)
                    if (rendered == null) {
                        N.B2_2.c(
                            annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            Q0.H_2.a(Q0.H_2.d, color, dialogState.descfontSize, null, null, 0L, 0L, null, null, 16777212),
                            composer, 0, 0, 131070
                        )
                    }
                    composer.q(false)
                } else {
                    composer.Z(1032821250)
                    N.B2_2.b("error: no tags", null, 0L, dialogState.descfontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131062)
                    Log.e("ConfirmDialog", "The variable 'desc' is neither of type String nor of type AnnotatedString")
                    composer.q(false)
                }
            }
            return Unit
        } else if (kind == 8) {
            // Same body as kind 14, with a different holder for first. invoke(3, 5) sets state.i
            // to 3.0 and state.j to 5.0 and stores 3.0 in the FloatRef; p2 never reaches the ref.
            val value = (p1 as Number).toFloat()
            val other = (p2 as Number).toFloat()
            val state = (first as N.w_2).a

            state.i.i(value)
            state.j.i(other)

            (second as Ref.FloatRef).element = value
            return Unit
        } else if (kind == 9) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val rememberedLambda = e0.b_2.c(181426554, composer, N.d_2(second as e0.a_2, 7))

                N.B2_2.a((first as N.C2_2).i, rememberedLambda, composer, 48)
            }
            return Unit
        } else if (kind == 10) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val state = (second as N.C1_2).b
                val contentSlot = first as (Any?, Any?, Any?) -> Any?
                contentSlot.invoke(state, composer, 0)
            }
            return Unit
        } else if (kind == 11) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                W.e_2.a(N.A1_2.a.a(first as N.L0_2), second as X6.n, composer, 8)
            }
            return Unit
        } else if (kind == 12) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val contentDesc = W3.g_2.C(R.string.m3c_dialog, composer)
                val paddingModifier = androidx.compose.foundation.layout.c_2.l(first as i0.r_2, T.i_2.a, 0.0f, T.i_2.b, 10)

                val changed = composer.g(contentDesc)
                var semantics = composer.N()

                // The semantics lambda is rebuilt when contentDesc changes or the slot still holds
                // empty; otherwise the stored one is reused.
                if (changed || semantics === empty) {
                    semantics = A.j0_2(contentDesc, 4)
                    composer.i0(semantics)
                }

                val finalModifier = paddingModifier.j(O0.j.a(modifier, false, semantics as (Any?) -> Unit))

                val measurePolicy = E.q_2.e(i0.b_2.a, true)
                val keyHash = composer.P

                val locals = composer.n()
                val materialized = i0.a_2.d(composer, finalModifier)

                val factory = H0.i_2.b

                // Kinds 13, 15, 19, 21 and 22 repeat this applier check and the steps after it.
                // The order is c0, then m or l0, then measure policy, locals, key hash and
                // modifier, then the content, then q(true). Keep that order in every copy.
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

                val setKeyHash = H0.i_2.i
                // The key hash is written only when O is set or the stored value differs from
                // keyHash.
                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }

                W.e_2.Y(composer, H0.i_2.c, materialized)

                val function2 = second as (Any?, Any?) -> Any?
                function2.invoke(composer, 0)

                composer.q(true)
            }
            return Unit
        } else if (kind == 13) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                var onPlaced = composer.N()

                // Unlike kinds 12, 15 and 19, this cached value is built only while the slot holds
                // empty. It is not rebuilt when first changes.
                if (onPlaced === empty) {
                    onPlaced = I.m_2(first as W.Y_2, 3)
                    composer.i0(onPlaced)
                }

                val finalModifier = androidx.compose.ui.layout.a_2.d(modifier, onPlaced as (Any?) -> Unit)

                val measurePolicy = E.q_2.e(i0.b_2.a, false)
                val keyHash = composer.P

                val locals = composer.n()
                val materialized = i0.a_2.d(composer, finalModifier)

                val factory = H0.i_2.b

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

                val setKeyHash = H0.i_2.i
                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }

                W.e_2.Y(composer, H0.i_2.c, materialized)

                val function2 = second as (Any?, Any?) -> Any?
                function2.invoke(composer, 0)

                composer.q(true)
            }
            return Unit
        } else if (kind == 14) {
            // Mirrors kind 8. Any Number is accepted; for example an Int 3 becomes 3.0f.
            val value = (p1 as Number).toFloat()
            val other = (p2 as Number).toFloat()

            val state = (first as U.o).a

            state.i.i(value)
            state.j.i(other)

            (second as Ref.FloatRef).element = value
            return Unit
        } else if (kind == 15) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val value = first as String
                val changed = composer.g(value)
                var semantics = composer.N()

                if (changed || semantics === empty) {
                    semantics = A.j0_2(value, 8)
                    composer.i0(semantics)
                }

                val updatedModifier = O0.j.a(modifier, false, semantics as (Any?) -> Unit)

                val measurePolicy = E.q_2.e(i0.b_2.a, false)
                val keyHash = composer.P

                val locals = composer.n()
                val materialized = i0.a_2.d(composer, updatedModifier)

                val factory = H0.i_2.b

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

                val setKeyHash = H0.i_2.i

                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }

                W.e_2.Y(composer, H0.i_2.c, materialized)

                val function2 = second as (Any?, Any?) -> Any?
                function2.invoke(composer, 0)

                composer.q(true)
            }
            return Unit
        } else if (kind == 16) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val content = (first as e2.o).l
                content.invoke(second as d2.j, composer, 0)
            }
            return Unit
        } else if (kind == 17) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                f7.F_2.q(first as f0.c_2, second as e0.a_2, composer, 0)
            }
            return Unit
        } else if (kind == 18) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val entry = first as d2.j
                val destination = entry.b as e2.h_2

                destination.k.invoke(second as y.e_2, entry, composer, 0)
            }
            return Unit
        } else if (kind == 19) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                val semanticsModifier = O0.j.a(modifier, false, f1.c_2.f)

                val popupLayout = first as f1.t_2
                val changed = composer.i(popupLayout)
                var onPositioned = composer.N()

                // onPositioned is rebuilt when composer.i(popupLayout) returns true or the slot is
                // empty.
                if (changed || onPositioned === empty) {
                    onPositioned = f1.i_2(popupLayout, 1)
                    composer.i0(onPositioned)
                }

                val layoutModifier = androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as (Any?) -> Unit)
                // Hidden until the popup position can be calculated
                val alphaModifier = L8.a_2.l(layoutModifier, if (popupLayout.canCalculatePosition) 1.0f else 0.0f)

                val rememberedContent = e0.b_2.c(606497925, composer, T.P0_2(second as W.Y_2, 3))

                val measurePolicy = f1.e_2.c
                val keyHash = composer.P

                val locals = composer.n()
                val materialized = i0.a_2.d(composer, alphaModifier)

                val factory = H0.i_2.b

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

                val setKeyHash = H0.i_2.i
                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }

                W.e_2.Y(composer, H0.i_2.c, materialized)

                // The content is called with 6 here, where the other kinds pass 0.
                rememberedContent.invoke(composer, 6)

                composer.q(true)
            }
            return Unit
        } else if (kind == 20) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                T.N0_2.a(
                    L6.w_2(28, first as E2.e_2),
                    null,
                    T.N0_2.f(6, 2, composer, true),
                    0.0f,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    e0.b_2.b(-436720287, composer, E.n0_2(7, second as s8.n)),
                    composer, 0, 384
                )
            }
            return Unit
        } else if (kind == 21) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else if (!((first as W.Y_2).value as Boolean)) {
                val rowPolicy = E.a0_2.a(E.l_2.a, i0.b_2.j, composer, 0)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = i0.a_2.d(composer, modifier)

                val factory = H0.i_2.b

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

                W.e_2.Y(composer, H0.i_2.f, rowPolicy)
                W.e_2.Y(composer, H0.i_2.e, locals)
                val setKeyHash = H0.i_2.i
                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                W.e_2.Y(composer, H0.i_2.c, materialized)

                E.e_2.b(composer, E.d0_2.a(E.d0_2.a, modifier))
                val pairing = second as ActivationDialogState

                // Both branches draw the same button. Only the ResetPairingStateAction selector (0
                // or 1) and the label change with pairing.attemptEnded.
                if (pairing.attemptEnded.value as Boolean) {
                    composer.Z(438719743)
                    T.k0_2.g(
                        ResetPairingStateAction(pairing, 0), null, false, null, null, null, null, null, null,
                        PairingButtonColors.gotItColor, composer, 805306368, 510
                    )
                    composer.q(false)
                } else {
                    composer.Z(438720270)
                    T.k0_2.g(
                        ResetPairingStateAction(pairing, 1), null, false, null, null, null, null, null, null,
                        PairingButtonColors.cancelColor, composer, 805306368, 510
                    )
                    composer.q(false)
                }
                composer.q(true)
            }
            return Unit
        } else if (kind == 22) {
            // Header: icon, app name, summary and description, then an action row
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                val backgroundColor = p0.s_2.d
                val shape = app.graphics.K_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(first as i0.r_2, backgroundColor, shape)

                val arrangement = E.l_2.c
                val alignment = i0.b_2.m
                val columnPolicy = E.x_2.a(arrangement, alignment, composer, 0)

                val keyHash = composer.P
                val locals = composer.n()
                val materialized = i0.a_2.d(composer, backgroundModifier)
                val factory = H0.i_2.b

                // Computed once and reused for the two nested nodes below.
                val validApplier = composer.a is W.f_2
                if (!validApplier) {
                    W.e_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = H0.i_2.f
                W.e_2.Y(composer, setMeasurePolicy, columnPolicy)
                val setLocals = H0.i_2.e
                W.e_2.Y(composer, setLocals, locals)
                val setKeyHash = H0.i_2.i
                if (composer.O || composer.N() != keyHash) {
                    V1.S_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = H0.i_2.c
                W.e_2.Y(composer, setModifier, materialized)

                val icon = W3.g_2.L(R.drawable.ic_icon_mono, composer)
                val contentScale = F0.j.a
                val baseModifier = o.b
                val iconModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, 35f, 0.0f, 0.0f, 13), 70f
                )
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                F3.c_2.d(icon, null, iconModifier.j(fillWidth), null, contentScale, 0.0f, null, composer, 25016, 104)

                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.h(baseModifier, padding)
                val innerPolicy = E.x_2.a(arrangement, alignment, composer, 0)
                val innerKeyHash = composer.P
                val innerLocals = composer.n()
                val innerMaterialized = i0.a_2.d(composer, paddedModifier)
                if (!validApplier) {
                    W.e_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.l0()
                }
                W.e_2.Y(composer, setMeasurePolicy, innerPolicy)
                W.e_2.Y(composer, setLocals, innerLocals)
                if (composer.O || composer.N() != innerKeyHash) {
                    V1.S_2.s(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                W.e_2.Y(composer, setModifier, innerMaterialized)

                val titleText = a.a_2.T(R.string.app_name, composer)
                val spacing = 8f
                val titleModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13).j(fillWidth)
                val typography = T.A1_2.a
                val titleStyle = (composer.l(typography) as T.z1_2).m
                T.o1_2.b(
                    titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, b1.i_2(3), 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 48, 3120, 54780
                )

                val appState = AgentApp.state
                // Read each time this branch runs, so the text follows the current summary.
                val info = DeviceInfo.summary()
                val infoModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, spacing, 0.0f, padding, 5).j(fillWidth)
                val infoStyle = (composer.l(typography) as T.z1_2).o
                T.o1_2.b(
                    info, infoModifier, 0L, 0L, null, null, null, 0L, null, b1.i_2(3), 0L, 0, false, 0, 0, null,
                    infoStyle, composer, 48, 0, 65020
                )

                val descText = a.a_2.T(R.string.app_concise_desc, composer)
                val topSpacing = 10f
                val sideSpacing = 25f
                // The same 10f topSpacing is passed to both the description and the action row
                // below.
                val descModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, sideSpacing, topSpacing, sideSpacing, 0.0f, 8).j(fillWidth)
                val descStyle = (composer.l(typography) as T.z1_2).k
                T.o1_2.b(
                    descText, descModifier, 0L, 0L, null, null, null, 0L, null, b1.i_2(3), 0L, 0, false, 0, 0, null,
                    descStyle, composer, 0, 0, 65020
                )
                // Closes the padded inner column, so the action row below is its sibling inside
                // the outer column.
                composer.q(true)

                val rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 0.0f, topSpacing, 0.0f, 0.0f, 13)
                val rowPolicy = E.a0_2.a(E.l_2.f, i0.b_2.j, composer, 6)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = i0.a_2.d(composer, rowModifier)
                if (!validApplier) {
                    W.e_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.l0()
                }
                W.e_2.Y(composer, setMeasurePolicy, rowPolicy)
                W.e_2.Y(composer, setLocals, rowLocals)
                if (composer.O || composer.N() != rowKeyHash) {
                    V1.S_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                W.e_2.Y(composer, setModifier, rowMaterialized)

                val buttonState = second as W.Y_2
                val changed = composer.g(buttonState)
                var onClick = composer.N()
                // The click handler is rebuilt when buttonState changes or the slot is empty. It
                // is built from buttonState cast to W.g0_2.
                if (changed || onClick === empty) {
                    onClick = I.q_2(buttonState as W.g0_2, 4)
                    composer.i0(onClick)
                }
                T.k0_2.g(
                    onClick as () -> Unit, fillWidth, false, null, null, null, null, null, null,
                    AboutComposables.actionLabel, composer, 805306416, 508
                )
                // The first call closes the action row and the second closes the outer column;
                // together with the one above, they balance the three nodes started in this kind.
                composer.q(true)
                composer.q(true)
            }
            return Unit
        } else if (kind == 23) {
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 0xB) == 2 && composer.D()) {
                composer.S()
            } else {
                val textSize = (second as app.gesture.NavParams).messageFontSize
                val fontSize = if (textSize != null) textSize.a else q8.i_2.z(18)
                N.B2_2.b(
                    first as String, null, 0L, fontSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131030
                )
            }
            return Unit
        } else if (kind == 24) {
            return renderLeadingIcon(p1, p2)
        } else if (kind == 25) {
            return renderActionButton(p1, p2)
        } else {
            // Every kind outside 0 to 25, including negative values, ends here. The Map cast is
            // unchecked, so key and value types are not verified at this point.
            val composer = p1 as W.r_2
            if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                v0.a_2.c(first as v0.J_2, second as Map<String, Nothing>, composer, 0, 0)
            }
            return Unit
        }
    }
}
