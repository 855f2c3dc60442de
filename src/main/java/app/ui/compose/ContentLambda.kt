/*
 * Renders several unrelated screen fragments from one class. k dispatches on tag, and each branch
 * casts the four untyped constructor fields (state, viewModel, context, host) to the types it
 * needs, so one field holds a different kind of object per tag. Tag 0 returns a cursor-drawing
 * modifier or a plain one, tag 1 lists active connections with elapsed times, tag 2 builds the
 * settings page, tag 3 delegates to renderScreen for the account screen, and any other tag
 * registers an animated item in a transition map. Every branch caches objects the same way: it
 * reads composer.N(), compares the result with the sentinel W.n.a, and creates and hands a fresh
 * value to composer.i0 only on that sentinel or when a change check reports true. Each layout node
 * is emitted through the same fixed sequence of key capture, applier guard, c0, m or l0, and
 * setter calls.
 */
package app.ui.compose

import android.content.Context
import E.VerticalAlignElement
import host.Locals
import com.bralezo.ardp.agent.def.v2.UserInfo
import components.Sections
import connection.ActiveConnection
import app.agent2.ApiUrls
import N.B2_2
import N.C2_2
import N.D2_2
import screens.ClockTicker
import screens.ConnectionListSingletons
import screens.GeneralSettingsContent
import screens.OtherSettingsContent
import screens.UnattendedSettingsContent
import theme.AppColors
import top.bralezo.ardp.agentpro.R
import app.ui.helpers.AppUtils
import util.IdleMinutesFlow
import util.AliasFlow
import viewmodel.AccountViewModel
import viewmodel.SettingsViewModel

/**
 * Several three-argument composable lambda bodies sharing one class; [tag] selects the body.
 */
class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val context: Any?,
    @JvmField val host: Any?,
    @JvmField val tag: Int,
) : Y6.n(3),
    X6.o {
    /**
     * Builds the tag 3 screen: a column whose header row shows either the signed-in user (avatar,
     * nick and prefixed id) or the not_signed_in text, then an account button, a divider and a
     * user-support section. state must be a W.S0_2 holding the user id string or null, viewModel
     * an AccountViewModel, context a Context and host an s8.B_2. A field of another type fails
     * with ClassCastException at the casts. Every path returns K6.C_2.a.
     */
    private fun renderScreen(
        padding: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as W.r_2
        val changed = (changedArg as Number).toInt()
        // When the masked flags equal 16 and composer.D() is true, only composer.S() runs and
        // nothing is emitted. Any other combination falls through to the full build below.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.S()
        } else {
            // The fields are cast here, not at construction, because the other tags store objects
            // of other types in the same fields.
            val userIdState = state as W.S0_2
            val accountViewModel = viewModel as AccountViewModel
            val screenContext = context as Context
            val scope = host as s8.B_2
            composer.Z(821823470)
            val modifier = i0.o.b
            // Only the outer column uses scrollModifier. Every inner layout below starts again
            // from the plain modifier.
            val scrollModifier = F3.d_2.P(modifier, F3.d_2.L(composer))
            val verticalArrangement = E.l_2.c
            val horizontalAlignment = i0.b_2.m
            val columnPolicy = E.x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            // The key and locals are captured before composer.c0() and passed to the setters after
            // the node exists. Nested layouts below repeat this capture at their own positions.
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = i0.a_2.d(composer, scrollModifier)
            val nodeFactory = H0.i_2.b
            // W.e_2.J() is reached only when composer.a is not a W.f_2. The node steps that follow
            // run in either case.
            if (composer.a !is W.f_2) {
                W.e_2.J()
            }
            composer.c0()
            // composer.O selects between creating a node through nodeFactory and calling
            // composer.l0(). The measure policy, locals and modifier setters after it run on both
            // paths.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = H0.i_2.f
            W.e_2.Y(composer, setMeasurePolicy, columnPolicy)
            val setLocals = H0.i_2.e
            W.e_2.Y(composer, setLocals, columnLocals)
            val setCompoundKey = H0.i_2.i
            // The compound key setter runs only when composer.O is true or composer.N() differs
            // from columnKey, so an unchanged key skips the call.
            if (composer.O || composer.N() != columnKey) {
                V1.S_2.s(columnKey, composer, columnKey, setCompoundKey)
            }
            val setModifier = H0.i_2.c
            W.e_2.Y(composer, setModifier, columnModifier)
            val contentScale = F0.j.a
            composer.Z(430138851)
            val headerBase = androidx.compose.foundation.layout.a_2.d(modifier, 2)
            // spacing (48) fills three of the four header modifier values and is the size argument
            // for both the avatar modifier and the fallback spacer. Both get an identically built
            // c_2.i(modifier, spacing), so the header keeps the same shape with or without an
            // image.
            val spacing = 48f
            val headerModifier =
                androidx.compose.foundation.layout.a_2.l(headerBase, spacing, spacing, spacing, 0.0f, 8)
            val rowPolicy = E.a0_2.a(E.l_2.a, i0.b_2.j, composer, 0)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowModifier = i0.a_2.d(composer, headerModifier)
            if (composer.a !is W.f_2) {
                W.e_2.J()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            W.e_2.Y(composer, setMeasurePolicy, rowPolicy)
            W.e_2.Y(composer, setLocals, rowLocals)
            if (composer.O || composer.N() != rowKey) {
                V1.S_2.s(rowKey, composer, rowKey, setCompoundKey)
            }
            W.e_2.Y(composer, setModifier, rowModifier)
            val rowScope = E.d0_2.a
            // userId picks the header path. null goes straight to the not_signed_in text, and a
            // non-null id builds avatar, nick and id. signedIn records which path ran, because the
            // text block further down tests it.
            val userId = userIdState.value as String?
            composer.Z(-1723576447)
            val signedIn: K6.C_2?
            if (userId == null) {
                signedIn = null
            } else {
                // Build the vector painter used as placeholder and error image of the avatar.
                val imageVector = w2.s_2.d0()
                // tint is read from the N.T_2.a local and goes into the color filter. A change in
                // tint or in the vector's blend mode rebuilds the filter on that pass.
                val tint = (composer.l(N.T_2.a) as N.Q).f()
                val defaultWidth = imageVector.b
                val defaultHeight = imageVector.c
                val viewportWidth = imageVector.d
                val viewportHeight = imageVector.e
                val vectorName = imageVector.a
                val tintBlendMode = imageVector.h
                val autoMirror = imageVector.i
                val vectorContent = e0.b_2.b(-1858056401, composer, Y0.c_2(2, imageVector))
                val density = composer.l(I0.p0_2.f) as c1.b_2
                val defaultSize = F3.d_2.h(density.J(defaultWidth), density.J(defaultHeight))
                // A NaN viewport side falls back to the matching side of defaultSize. Example: a
                // NaN viewportHeight becomes o0.f_2.b(defaultSize), while a viewportHeight of 24
                // stays 24.
                val viewportSize =
                    F3.d_2.h(
                        if (viewportWidth.isNaN()) o0.f_2.d(defaultSize) else viewportWidth,
                        if (viewportHeight.isNaN()) o0.f_2.b(defaultSize) else viewportHeight,
                    )
                // Kotlin's `or` on Booleans does not short-circuit, so composer.f and composer.e
                // are both called on every pass whatever the first returns.
                val colorFilterChanged = composer.f(tint) or composer.e(tintBlendMode)
                var colorFilter = composer.N()
                val empty = W.n.a
                if (colorFilterChanged || colorFilter === empty) {
                    colorFilter = v0.a_2.e(tint, tintBlendMode)
                    composer.i0(colorFilter)
                }
                composer.Y(-1837510348)
                // The painter is created only on the first pass at this position and reused
                // afterwards. v0.a_2.d then refreshes its size, viewport, name, filter and
                // mirroring on every pass, so those follow the current vector.
                var painter = composer.N()
                if (painter === empty) {
                    painter = v0.M_2(v0.b_2())
                    composer.i0(painter)
                }
                val vectorPainter = painter as v0.M_2
                v0.a_2.d(vectorPainter, defaultSize, viewportSize, vectorName, colorFilter as p0.k_2, autoMirror)
                val parentComposition = W.e_2.T(composer)
                val viewportChanged = composer.d(viewportWidth) or composer.d(viewportHeight)
                var composition = composer.N()
                // The vector content is reattached only when a viewport side changed or no
                // composition is cached yet. An existing composition on the painter is kept when
                // existing.b() is false. Otherwise a new W.v_2 is built from parentComposition and
                // an applier over vectorPainter.h.b.
                if (viewportChanged || composition === empty) {
                    var existing: W.s_2? = vectorPainter.i
                    if (existing != null && !existing.b()) {
                        composition = existing
                    } else {
                        val applier = v0.C_2(vectorPainter.h.b)
                        existing = W.v_2(parentComposition, applier)
                        composition = existing
                    }
                    val content = I.a_2(vectorContent, viewportSize)
                    existing.a(e0.a_2(-824421385, content, true))
                    composer.i0(composition)
                }
                // This assignment runs on every pass through this branch, so vectorPainter.i ends
                // up holding the same composition object the composer returned or was given.
                vectorPainter.i = composition as W.s_2
                composer.q(false)
                // The avatar URL comes from accountViewModel.userInfo, not from userIdState. A
                // non-null id with a null UserInfo, or with a null avatar field, therefore takes
                // the spacer path instead of an image.
                val avatarInfo = accountViewModel.userInfo.value as UserInfo?
                val avatarUrl: String?
                if (avatarInfo != null) {
                    avatarUrl = avatarInfo.avatar
                } else {
                    avatarUrl = null
                }
                composer.Z(-1723575405)
                // avatarShown plays the same role for the image that signedIn plays for the
                // header: null means r3.b_2.a was not called, and the spacer below takes its
                // place.
                val avatarShown: K6.C_2?
                if (avatarUrl == null) {
                    avatarShown = null
                } else {
                    val avatarModifier = androidx.compose.foundation.layout.c_2.i(modifier, spacing)
                    composer.Z(2027616330)
                    val center = i0.b_2.e
                    // The loader comes from the L2.v_2.a local when that is non-null. Only a null
                    // there falls back to the shared K2.a_2.b instance.
                    var imageLoader = composer.l(L2.v_2.a) as K2.k_2?
                    if (imageLoader == null) {
                        val localContext = composer.l(Locals.CONTEXT) as Context
                        imageLoader = K2.a_2.b
                        // Create the shared image loader once.
                        if (imageLoader == null) {
                            // Reading K2.a_2.b a second time inside the lock matters. A thread
                            // that waited on K2.a_2.a sees the loader stored by the thread before
                            // it and skips F3.f_2.D.
                            synchronized(K2.a_2.a) {
                                imageLoader = K2.a_2.b
                                if (imageLoader == null) {
                                    localContext.applicationContext
                                    val created = F3.f_2.D(localContext)
                                    K2.a_2.b = created
                                    imageLoader = created
                                }
                            }
                        }
                    }
                    composer.Z(-245964807)
                    L2.w_2.b
                    // r3.b_2.a receives avatarUrl, the loader, avatarModifier, center,
                    // contentScale and 1.0f. The same vectorPainter instance fills two argument
                    // slots of C.i_2.
                    r3.b_2.a(
                        avatarUrl, imageLoader, avatarModifier, C.i_2(null, vectorPainter, vectorPainter, 11), null,
                        center, contentScale, 1.0f, null, 1, composer, 12586552, 0,
                    )
                    composer.q(false)
                    composer.q(false)
                    avatarShown = K6.C_2.a
                }
                composer.q(false)
                composer.Z(-1723575435)
                if (avatarShown == null) {
                    // Reached only when avatarUrl was null. It keeps the 48-sized slot so the name
                    // column starts at the same offset.
                    E.e_2.b(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing))
                }
                composer.q(false)
                E.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 16f))
                val fillMaxSize: i0.r_2 = androidx.compose.foundation.layout.c_2.b
                val infoPolicy = E.x_2.a(E.l_2.e, horizontalAlignment, composer, 6)
                val infoKey = composer.P
                val infoLocals = composer.n()
                // The info column takes fillMaxSize as its modifier and reuses horizontalAlignment
                // from the outer column, with E.l_2.e for its vertical arrangement.
                val infoModifier = i0.a_2.d(composer, fillMaxSize)
                if (composer.a !is W.f_2) {
                    W.e_2.J()
                }
                composer.c0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.l0()
                }
                W.e_2.Y(composer, setMeasurePolicy, infoPolicy)
                W.e_2.Y(composer, setLocals, infoLocals)
                if (composer.O || composer.N() != infoKey) {
                    V1.S_2.s(infoKey, composer, infoKey, setCompoundKey)
                }
                W.e_2.Y(composer, setModifier, infoModifier)
                val nameInfo = accountViewModel.userInfo.value as UserInfo?
                val displayName = nameInfo?.nick ?: ""
                val typography = D2_2.b
                B2_2.b(
                    displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.l(typography) as C2_2).f, composer, 0, 0, 65534,
                )
                val idValue = userIdState.value as String?
                val idLabel = if (idValue == null) "" else "u" + AppUtils.formatId(idValue)
                val idStyle = (composer.l(typography) as C2_2).h
                B2_2.b(
                    idLabel, null, AppColors.secondaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, idStyle, composer, 0, 0, 65530,
                )
                composer.q(true)
                // Setting signedIn to a non-null value here is what suppresses the not_signed_in
                // block below.
                signedIn = K6.C_2.a
            }
            composer.q(false)
            composer.Z(-1723576458)
            if (signedIn == null) {
                // Runs only when userId was null: a spacer, then the not_signed_in string styled
                // with the `e` field of the D2_2.b typography and given a VerticalAlignElement
                // modifier.
                E.e_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 12f))
                val notSignedIn = a.a_2.T(R.string.not_signed_in, composer)
                val notSignedInStyle = (composer.l(D2_2.b) as C2_2).e
                B2_2.b(
                    notSignedIn, VerticalAlignElement(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, notSignedInStyle, composer, 0, 0, 65532,
                )
            }
            composer.q(false)
            // This spacer is built from rowScope and the plain modifier and placed before the
            // button, whichever header path ran.
            E.e_2.b(composer, E.d0_2.a(rowScope, modifier))
            val userIdHolder = userIdState as W.Y_2
            // userIdState is cast again here to W.Y_2, so for tag 3 state must be that type, not
            // only a W.S0_2. The click handler captures the holder, the view model and the context
            // with selector 19.
            val onAccountClick = A.q_2(userIdHolder, accountViewModel, screenContext, 19)
            N.L_2.a
            val buttonColor: Long
            // The button color follows the current id: with an id the N.Q h() color is used,
            // without one g(). Each branch passes its own key to composer.Z before the shared
            // q(false).
            if (userIdState.value != null) {
                composer.Z(-1723572814)
                buttonColor = (composer.l(N.T_2.a) as N.Q).h()
            } else {
                composer.Z(-1723572778)
                buttonColor = (composer.l(N.T_2.a) as N.Q).g()
            }
            composer.q(false)
            // The button content also receives userIdHolder through E.n0_2 with selector 10, so
            // its content and the color above read the same state object.
            F3.d_2.c(
                onAccountClick, null, false, null, null, null, null, N.L_2.a(buttonColor, 0L, composer, 0, 14), null,
                e0.b_2.b(1436457743, composer, E.n0_2(10, userIdHolder)), composer, 805306368, 382,
            )
            composer.q(true)
            composer.q(false)
            // supportPadding (24) sets both side values. The divider modifier uses 24, 48, 24, 0
            // and the section modifier uses 24, 16, 24, 0.
            val supportPadding = 24f
            Sections.divider(
                androidx.compose.foundation.layout.a_2.l(modifier, supportPadding, spacing, supportPadding, 0.0f, 8),
                0L, null, composer, 0,
            )
            // host is cast to x8.e_2 here after the earlier s8.B_2 cast, so for tag 3 it must
            // satisfy both types. The section body is app.drawer.MainContentLambda with selector
            // 2.
            Sections.section(
                androidx.compose.foundation.layout.a_2.l(modifier, supportPadding, 16f, supportPadding, 0.0f, 8),
                a.a_2.T(R.string.user_support_title, composer), 0.0f, 0.0f, 0L,
                e0.b_2.b(300251241, composer, app.drawer.MainContentLambda(scope as x8.e_2, screenContext, accountViewModel, 2)),
                composer, 196608, 28,
            )
            // These closing calls pair with the outer column and its keyed call opened at the top.
            // Keep the count matched when adding or removing a layout in between.
            composer.q(true)
            composer.q(false)
        }
        return K6.C_2.a
    }

    /**
     * receiver, composerArg and changedArg arrive untyped and each branch casts them. Tag 0
     * returns a modifier, and every other branch returns K6.C_2.a. unit and empty are fetched once
     * and shared by all branches.
     */
    override fun k(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val unit = K6.C_2.a
        val empty = W.n.a
        when (tag) {
            0 -> {
                // For tag 0, receiver is the modifier to extend. state must be a p0.n brush,
                // viewModel an I.g0_2, context a W0.z_2 and host a W0.t_2.
                val modifier = receiver as i0.r_2
                val composer = composerArg as W.r_2
                composer.Y(-84507373)
                var alphaHolder = composer.N()
                // cursorAlpha is created on the first pass only. Later passes get the same K.n
                // instance back from composer.N(), so the effect and draw lambda below keep
                // working on one object.
                if (alphaHolder === empty) {
                    alphaHolder = K.n()
                    composer.i0(alphaHolder)
                }
                val cursorAlpha = alphaHolder as K.n
                val cursorBrush = state as p0.n
                // A solid brush with the unspecified color (16) draws no cursor.
                val brushVisible = !(cursorBrush is app.graphics.S_2 && cursorBrush.a == 16L)
                val result: i0.r_2
                val windowFocused = (composer.l(I0.p0_2.r) as I0.f1_2).a()
                // The cursor modifier is built only when all four hold: the window is focused,
                // viewModel's b() is true, Q0.G_2.b accepts the selection, and brushVisible is
                // true. If any is false, the result is i0.o.b rather than the receiver.
                if (windowFocused && (viewModel as I.g0_2).b() && Q0.G_2.b((context as W0.z_2).b) &&
                    brushVisible
                ) {
                    val fieldState = viewModel
                    val fieldValue = context
                    composer.Y(808320157)
                    val selection = fieldValue.b
                    val selectionRange = Q0.G_2(selection)
                    // blinkEffect is rebuilt only when cursorAlpha reports a change. W.e_2.f runs
                    // it keyed by fieldValue.a and selectionRange.
                    val alphaChanged = composer.i(cursorAlpha)
                    var blinkEffect = composer.N()
                    if (alphaChanged || blinkEffect === empty) {
                        blinkEffect = I.t0_2(cursorAlpha, null)
                        composer.i0(blinkEffect)
                    }
                    val blink = blinkEffect as X6.n
                    W.e_2.f(fieldValue.a, selectionRange, blink, composer)
                    // The five change checks are joined with non-short-circuit `or`, so all five
                    // run every pass. Any true result rebuilds drawCursor from the current alpha,
                    // host, field value, field state and brush.
                    val drawChanged =
                        composer.i(cursorAlpha) or composer.i(host as W0.t_2) or composer.g(fieldValue) or
                            composer.i(fieldState) or composer.g(cursorBrush)
                    var drawCursor = composer.N()
                    if (drawChanged || drawCursor === empty) {
                        drawCursor = I.u0_2(cursorAlpha, host, fieldValue, fieldState, cursorBrush, 0)
                        composer.i0(drawCursor)
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawCursor as X6.k_2)
                    composer.q(false)
                } else {
                    // The else path still opens and closes its own keyed group, so both branches
                    // make the same number of calls before the shared q(false).
                    composer.Y(809534830)
                    composer.q(false)
                    result = i0.o.b
                }
                composer.q(false)
                return result
            }
            1 -> {
                val composer = composerArg as W.r_2
                // Tag 1: state is a W.Y_2 holding the connection list, and host, viewModel and
                // context must also be W.Y_2 holders that each row's button captures. An empty
                // list shows an icon and two texts; otherwise every connection gets a row with
                // timers.
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    composer.Z(958004838)
                    val connections: W.S0_2 = state as W.Y_2
                    val isEmpty = (connections.value as List<*>).isEmpty()
                    val centerVertically = i0.b_2.k
                    val start = i0.b_2.m
                    val modifier = i0.o.b
                    val applier = composer.a
                    if (isEmpty) {
                        composer.Z(-41584154)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = E.q_2.e(i0.b_2.e, false)
                        val boxKey = composer.P
                        val boxLocals = composer.n()
                        val boxModifier = i0.a_2.d(composer, fillMaxSize)
                        val nodeFactory = H0.i_2.b
                        // validApplier is computed once per branch and reused by every nested
                        // layout in it.
                        val validApplier = applier is W.f_2
                        if (!validApplier) {
                            W.e_2.J()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        val setMeasurePolicy = H0.i_2.f
                        W.e_2.Y(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = H0.i_2.e
                        W.e_2.Y(composer, setLocals, boxLocals)
                        val setCompoundKey = H0.i_2.i
                        if (composer.O || composer.N() != boxKey) {
                            V1.S_2.s(boxKey, composer, boxKey, setCompoundKey)
                        }
                        val setModifier = H0.i_2.c
                        W.e_2.Y(composer, setModifier, boxModifier)
                        val rowPolicy = E.a0_2.a(E.l_2.a, centerVertically, composer, 48)
                        val rowKey = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = i0.a_2.d(composer, modifier)
                        if (!validApplier) {
                            W.e_2.J()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        W.e_2.Y(composer, setMeasurePolicy, rowPolicy)
                        W.e_2.Y(composer, setLocals, rowLocals)
                        if (composer.O || composer.N() != rowKey) {
                            V1.S_2.s(rowKey, composer, rowKey, setCompoundKey)
                        }
                        W.e_2.Y(composer, setModifier, rowModifier)
                        val gap = 8f
                        // gap (8) is the third value of the icon modifier and the fourth of the
                        // title modifier, between the icon and the texts and between the two
                        // texts.
                        val iconModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
                        F3.c_2.d(
                            W3.g_2.L(R.drawable.ic_man1, composer), null, iconModifier, null, F0.j.a, 0.51f, null,
                            composer, 221624, 72,
                        )
                        val textColumn = androidx.compose.foundation.layout.c_2.n(modifier, 0.0f, 220f, 1)
                        val columnPolicy = E.x_2.a(E.l_2.c, start, composer, 0)
                        val columnKey = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = i0.a_2.d(composer, textColumn)
                        if (!validApplier) {
                            W.e_2.J()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        W.e_2.Y(composer, setMeasurePolicy, columnPolicy)
                        W.e_2.Y(composer, setLocals, columnLocals)
                        if (composer.O || composer.N() != columnKey) {
                            V1.S_2.s(columnKey, composer, columnKey, setCompoundKey)
                        }
                        W.e_2.Y(composer, setModifier, columnModifier)
                        val titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 0.0f, gap, 7)
                        val titleSize = q8.i_2.z(14)
                        val titleColor = AppColors.secondaryText(composer)
                        B2_2.b(
                            a.a_2.T(R.string.active_call_list_no_conn_title, composer), titleModifier, titleColor,
                            titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3120, 0, 131056,
                        )
                        val descriptionSize = q8.i_2.z(12)
                        val descriptionColor = AppColors.secondaryText(composer)
                        B2_2.c(
                            U8.d_2.F(
                                R.string.active_call_list_no_conn_desc, L8.a_2.r(composer),
                                arrayOf<Any?>(q8.h_2.C0("http://", q8.h_2.C0("https://", ApiUrls.getRequestUrl()))),
                                composer, 576,
                            ),
                            null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, q8.i_2.z(24), 0,
                            false, 0, 0, null, null, null, composer, 3072, 6, 261106,
                        )
                        // The three q(true) calls match the column, row and box emitted above, and
                        // q(false) pairs with the -41584154 group.
                        composer.q(true)
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Z(-41582668)
                        // clock is seeded with System.currentTimeMillis() on the first pass only.
                        // ClockTicker is rebuilt only when composer.g(clock) reports a change, and
                        // W.e_2.e is keyed by the constant unit.
                        var clockHolder = composer.N()
                        if (clockHolder === empty) {
                            clockHolder = W.e_2.O(System.currentTimeMillis())
                            composer.i0(clockHolder)
                        }
                        val clock = clockHolder as W.e0_2
                        val clockChanged = composer.g(clock)
                        var ticker = composer.N()
                        if (clockChanged || ticker === empty) {
                            ticker = ClockTicker(clock, null)
                            composer.i0(ticker)
                        }
                        W.e_2.e(composer, ticker as X6.n, unit)
                        val listStart = 16f
                        val itemSpacing = 24f
                        // The list modifier uses listStart 16, 48, itemSpacing 24 and 0. listStart
                        // is reused as a value in each row's divider modifier.
                        val listModifier = androidx.compose.foundation.layout.a_2.l(modifier, listStart, 48f, itemSpacing, 0.0f, 8)
                        val listPolicy = E.x_2.a(E.l_2.c, start, composer, 0)
                        val listKey = composer.P
                        val listLocals = composer.n()
                        val listMaterialized = i0.a_2.d(composer, listModifier)
                        val nodeFactory = H0.i_2.b
                        val validApplier = applier is W.f_2
                        if (!validApplier) {
                            W.e_2.J()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        W.e_2.Y(composer, H0.i_2.f, listPolicy)
                        W.e_2.Y(composer, H0.i_2.e, listLocals)
                        val listCompoundKey = H0.i_2.i
                        if (composer.O || composer.N() != listKey) {
                            V1.S_2.s(listKey, composer, listKey, listCompoundKey)
                        }
                        W.e_2.Y(composer, H0.i_2.c, listMaterialized)
                        composer.Z(-41582219)
                        (connections.value as List<*>).forEachIndexed { index, item ->
                            val connection = item as ActiveConnection
                            val now = clock.g()
                            // isOdd alternates the button color. Index 0 uses N.Q h(), index 1
                            // uses g(), and index 2 uses h() again.
                            val isOdd = index % 2 == 1
                            composer.Z(1555886000)
                            val itemModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13)
                            val columnArrangement = E.l_2.c
                            val itemPolicy = E.x_2.a(columnArrangement, start, composer, 0)
                            val itemKey = composer.P
                            val itemLocals = composer.n()
                            val itemMaterialized = i0.a_2.d(composer, itemModifier)
                            val itemFactory = H0.i_2.b
                            if (!validApplier) {
                                W.e_2.J()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.m(itemFactory)
                            } else {
                                composer.l0()
                            }
                            val setMeasurePolicy = H0.i_2.f
                            W.e_2.Y(composer, setMeasurePolicy, itemPolicy)
                            val setLocals = H0.i_2.e
                            W.e_2.Y(composer, setLocals, itemLocals)
                            val setCompoundKey = H0.i_2.i
                            if (composer.O || composer.N() != itemKey) {
                                V1.S_2.s(itemKey, composer, itemKey, setCompoundKey)
                            }
                            val setModifier = H0.i_2.c
                            W.e_2.Y(composer, setModifier, itemMaterialized)
                            val rowPolicy = E.a0_2.a(E.l_2.a, centerVertically, composer, 48)
                            val rowKey = composer.P
                            val rowLocals = composer.n()
                            val rowModifier = i0.a_2.d(composer, modifier)
                            if (!validApplier) {
                                W.e_2.J()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.m(itemFactory)
                            } else {
                                composer.l0()
                            }
                            W.e_2.Y(composer, setMeasurePolicy, rowPolicy)
                            W.e_2.Y(composer, setLocals, rowLocals)
                            if (composer.O || composer.N() != rowKey) {
                                V1.S_2.s(rowKey, composer, rowKey, setCompoundKey)
                            }
                            W.e_2.Y(composer, setModifier, rowModifier)
                            val rowScope = E.d0_2.a
                            val detailsPolicy = E.x_2.a(columnArrangement, start, composer, 0)
                            val detailsKey = composer.P
                            val detailsLocals = composer.n()
                            val detailsModifier = i0.a_2.d(composer, modifier)
                            if (!validApplier) {
                                W.e_2.J()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.m(itemFactory)
                            } else {
                                composer.l0()
                            }
                            W.e_2.Y(composer, setMeasurePolicy, detailsPolicy)
                            W.e_2.Y(composer, setLocals, detailsLocals)
                            if (composer.O || composer.N() != detailsKey) {
                                V1.S_2.s(detailsKey, composer, detailsKey, setCompoundKey)
                            }
                            W.e_2.Y(composer, setModifier, detailsModifier)
                            // peerName and colorKey both come from peer.displayName(), so a peer's
                            // color follows the name that is displayed.
                            val peerName = connection.peer.displayName()
                            val colorKey = connection.peer.displayName()
                            AppUtils.flag
                            val palette =
                                arrayOf(
                                    p0.s_2(AppColors.nameColor1),
                                    p0.s_2(AppColors.nameColor2),
                                    p0.s_2(AppColors.nameColor3),
                                    p0.s_2(AppColors.nameColor4),
                                    p0.s_2(AppColors.nameColor5),
                                    p0.s_2(AppColors.nameColor6),
                                    p0.s_2(AppColors.nameColor7),
                                    p0.s_2(AppColors.nameColor8),
                                    p0.s_2(AppColors.nameColor9),
                                    p0.s_2(AppColors.nameColor10),
                                    p0.s_2(AppColors.nameColor11),
                                    p0.s_2(AppColors.nameColor12),
                                    p0.s_2(AppColors.nameColor13),
                                    p0.s_2(AppColors.nameColor14),
                                    p0.s_2(AppColors.nameColor15),
                                    p0.s_2(AppColors.nameColor16),
                                    p0.s_2(AppColors.nameColor17),
                                    p0.s_2(AppColors.nameColor18),
                                    p0.s_2(AppColors.nameColor19),
                                )
                            // The name color is picked from the sum of the name's characters.
                            var charSum = 0
                            // Example: "Ab" gives 65 + 98 = 163, and 163 % 19 = 11, so
                            // palette[11], which holds nameColor12. An empty name sums to 0 and
                            // gets nameColor1.
                            for (position in 0 until colorKey.length) {
                                charSum += colorKey[position].code
                            }
                            B2_2.b(
                                peerName, null, palette[charSum % 19].a, q8.i_2.z(16), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058,
                            )
                            val detailTop = 4f
                            val durationModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, detailTop, 0.0f, 0.0f, 13)
                            val durationSize = q8.i_2.z(14)
                            val durationColor = AppColors.secondaryText(composer)
                            val idleArgs = arrayOfNulls<Any>(1)
                            val durationArgs = arrayOfNulls<Any>(1)
                            // Elapsed times are whole seconds from integer division. Example:
                            // connectedAt 10_000 and now 75_500 give 65_500 ms, which becomes 65
                            // before AppUtils.formatDuration; the leftover 500 ms is dropped.
                            val connectedFor = now - connection.connectedAt
                            val millisPerSecond = 1000L
                            durationArgs[0] = AppUtils.formatDuration((connectedFor / millisPerSecond).toInt())
                            B2_2.b(
                                a.a_2.U(R.string.active_call_list_conn_duration, durationArgs, composer),
                                durationModifier, durationColor, durationSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3120, 0, 131056,
                            )
                            val idleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, detailTop, 0.0f, 0.0f, 13)
                            val idleSize = q8.i_2.z(14)
                            val idleColor = AppColors.secondaryText(composer)
                            // The idle time uses the same now as the duration above, so both lines
                            // of a row are measured against one instant.
                            idleArgs[0] =
                                AppUtils.formatDuration(((now - connection.lastPeerActiveAt) / millisPerSecond).toInt())
                            B2_2.b(
                                a.a_2.U(R.string.active_call_list_peer_idle_duration, idleArgs, composer),
                                idleModifier, idleColor, idleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3120, 0, 131056,
                            )
                            composer.q(true)
                            E.e_2.b(composer, E.d0_2.a(rowScope, modifier))
                            val localContext = composer.l(Locals.CONTEXT) as Context
                            val hostState = host as W.Y_2
                            val viewModelState = viewModel as W.Y_2
                            val contextState = context as W.Y_2
                            // The click handler captures the three holders, the context read from
                            // Locals.CONTEXT and this connection, with selector 1.
                            val onClick = f1.f_2(viewModelState, contextState, localContext, connection, hostState, 1)
                            N.L_2.a
                            val buttonColor: Long
                            if (isOdd) {
                                composer.Z(-1412122411)
                                buttonColor = (composer.l(N.T_2.a) as N.Q).g()
                            } else {
                                composer.Z(-1412122377)
                                buttonColor = (composer.l(N.T_2.a) as N.Q).h()
                            }
                            composer.q(false)
                            // ConnectionListSingletons.buttonContent is one shared object, so
                            // every row's button gets the same content, and only onClick and the
                            // color differ per row.
                            F3.d_2.c(
                                onClick, null, false, null, null, null, null,
                                N.L_2.a(buttonColor, 0L, composer, 0, 14), null,
                                ConnectionListSingletons.buttonContent, composer, 805306368, 382,
                            )
                            composer.q(true)
                            // A divider follows every row, the last one included.
                            Sections.divider(
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, listStart, 0.0f, 0.0f, 13),
                                0L, null, composer, 6,
                            )
                            composer.q(true)
                            composer.q(false)
                        }
                        // q(false) pairs with the -41582219 call before the loop, q(true) with the
                        // list column, and the final q(false) with the -41582668 call.
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(false)
                }
                return unit
            }
            2 -> {
                val composer = composerArg as W.r_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // Tag 2: state is a SettingsViewModel, viewModel a Context, context an x8.e_2
                    // and host an i5.a0_2. These casts, not the field names, decide what each
                    // field must hold.
                    composer.Z(1680448676)
                    var spacingHolder = composer.N()
                    // The c1.e_2 built from 8 is created once per position. Its `a` value,
                    // spacingUnit, goes to all three section contents and sets the bottom spacer
                    // as spacingUnit * 4.
                    if (spacingHolder === empty) {
                        val spacing = c1.e_2(8f)
                        composer.i0(spacing)
                        spacingHolder = spacing
                    }
                    val spacingUnit = (spacingHolder as c1.e_2).a
                    val linkMap = L8.a_2.r(composer)
                    // settingsState comes from AliasFlow.current and optionsState from
                    // IdleMinutesFlow.current. Only GeneralSettingsContent receives either of
                    // them.
                    val settingsState = W.e_2.w(AliasFlow.current, composer, 8)
                    val optionsState = W.e_2.w(IdleMinutesFlow.current, composer, 8)
                    val modifier = i0.o.b
                    val scrollModifier = F3.d_2.P(modifier, F3.d_2.L(composer))
                    val columnPolicy = E.x_2.a(E.l_2.c, i0.b_2.m, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = i0.a_2.d(composer, scrollModifier)
                    val nodeFactory = H0.i_2.b
                    if (composer.a !is W.f_2) {
                        W.e_2.J()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    W.e_2.Y(composer, H0.i_2.f, columnPolicy)
                    W.e_2.Y(composer, H0.i_2.e, columnLocals)
                    val setCompoundKey = H0.i_2.i
                    if (composer.O || composer.N() != columnKey) {
                        V1.S_2.s(columnKey, composer, columnKey, setCompoundKey)
                    }
                    W.e_2.Y(composer, H0.i_2.c, columnModifier)
                    val sectionTop = 16f
                    val sectionHorizontal = 24f
                    val generalModifier =
                        androidx.compose.foundation.layout.a_2.l(modifier, sectionHorizontal, sectionTop, sectionHorizontal, 0.0f, 8)
                    val generalTitle = a.a_2.T(R.string.settings_general_settings_title, composer)
                    val scope = context as x8.e_2
                    val settingsViewModel = state as SettingsViewModel
                    val localContext = viewModel as Context
                    val launcher = host as i5.a0_2
                    // All three sections use the modifier values 24, 16, 24, 0, and each of the
                    // two later sections is preceded by a divider using 24, 32, 24, 0.
                    Sections.section(
                        generalModifier, generalTitle, 0.0f, 0.0f, 0L,
                        e0.b_2.b(
                            1692470815, composer,
                            GeneralSettingsContent(
                                spacingUnit, linkMap, settingsState, optionsState, settingsViewModel, localContext,
                                scope, launcher,
                            ),
                        ),
                        composer, 196608, 28,
                    )
                    // The unattended divider and section sit between this Z call and the q(false)
                    // after the section.
                    composer.Z(-881932618)
                    AppUtils.flag
                    val dividerTop = 32f
                    Sections.divider(
                        androidx.compose.foundation.layout.a_2.l(modifier, sectionHorizontal, dividerTop, sectionHorizontal, 0.0f, 8),
                        0L, null, composer, 0,
                    )
                    Sections.section(
                        androidx.compose.foundation.layout.a_2.l(modifier, sectionHorizontal, sectionTop, sectionHorizontal, 0.0f, 8),
                        a.a_2.T(R.string.settings_unattended_settings_title, composer), 0.0f, 0.0f, 0L,
                        e0.b_2.b(
                            1112575524, composer,
                            UnattendedSettingsContent(spacingUnit, launcher, settingsViewModel, scope, localContext, linkMap),
                        ),
                        composer, 196608, 28,
                    )
                    composer.q(false)
                    Sections.divider(
                        androidx.compose.foundation.layout.a_2.l(modifier, sectionHorizontal, dividerTop, sectionHorizontal, 0.0f, 8),
                        0L, null, composer, 0,
                    )
                    Sections.section(
                        androidx.compose.foundation.layout.a_2.l(modifier, sectionHorizontal, sectionTop, sectionHorizontal, 0.0f, 8),
                        a.a_2.T(R.string.settings_other_title, composer), 0.0f, 0.0f, 0L,
                        e0.b_2.b(
                            2001678280, composer,
                            OtherSettingsContent(spacingUnit, scope, localContext, settingsViewModel),
                        ),
                        composer, 196608, 28,
                    )
                    // This trailing spacer adds spacingUnit * 4 below the last section inside the
                    // scrolling column.
                    E.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacingUnit * 4, 0.0f, 0.0f, 13),
                    )
                    composer.q(true)
                    composer.q(false)
                }
                return unit
            }
            3 -> return renderScreen(receiver, composerArg, changedArg)
            else -> {
                // For any tag outside 0 to 3, receiver is a y.m_2, state a g0.p_2, viewModel the
                // item key, context a y.h_2 and host an X6.p_2 that draws the item.
                val animatedScope = receiver as y.m_2
                val composer = composerArg as W.r_2
                val changed = (changedArg as Number).toInt()
                // Example: changed 0 passes both masks as 0, so composer.g decides, giving dirty 4
                // when it is true and 2 when false. changed 16 with g false gives 18, and 18 and
                // 0x13 is 18, so the skip test below can pass.
                val dirty =
                    if ((changed and 6) == 0) {
                        changed or
                            (if (if ((changed and 8) == 0) composer.g(animatedScope) else composer.i(animatedScope)) 4 else 2)
                    } else {
                        changed
                    }
                // Neither dirty value derived from changed 0 (2 or 4) gives 18 here, so that case
                // always runs the body.
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.S()
                } else {
                    val stateHolder = state as g0.p_2
                    val holderChanged = composer.g(stateHolder)
                    val targetKey = viewModel
                    val keyChanged = holderChanged or composer.i(targetKey)
                    val transitionScope = context as y.h_2
                    val anyChanged = keyChanged or composer.i(transitionScope)
                    var disposeEffect = composer.N()
                    // disposeEffect is rebuilt when stateHolder, targetKey or transitionScope
                    // reports a change. W.e_2.c receives it keyed by animatedScope.
                    if (anyChanged || disposeEffect === empty) {
                        disposeEffect = u8.f_2(stateHolder, targetKey, transitionScope, 2, false)
                        composer.i0(disposeEffect)
                    }
                    W.e_2.c(animatedScope, disposeEffect as X6.k_2, composer)
                    val targetMap = transitionScope.d
                    // This write runs on every pass that is not skipped, so targetMap always holds
                    // animatedScope's latest `a` value under targetKey.
                    targetMap.i(targetKey, (animatedScope as y.n).a)
                    var contentScope = composer.N()
                    // contentScope is created once per position and passed with targetKey to
                    // host.u on every pass that is not skipped.
                    if (contentScope === empty) {
                        contentScope = y.e_2()
                        composer.i0(contentScope)
                    }
                    (host as X6.p_2).u(contentScope as y.e_2, targetKey, composer, 0)
                }
                return unit
            }
        }
    }
}
