/*
 * Chooses one of three composable bodies by the last constructor argument, and reuses the six
 * Object fields with a different meaning in each body. Branch 0 derives four padding values from
 * insets, two lists and an optional height, then passes them to a stored content function. Branch
 * 1 emits a column holding a padded title and linked description from the privacy string
 * resources, followed by a row of one or two buttons chosen by which actions are non-null. Any
 * other value builds or reads cached transition pieces and hands them, with wrapped content, to an
 * animated content call.
 */
package app.drawer;

import android.content.Context;

import N.Z_2;
import N.a0_2;

import java.util.List;
import java.util.Map;

import top.bralezo.ardp.agentpro.R;

public final class PrivacyDialogContent extends Y6.n implements X6.n {
    /**
     * Each field is typed Object because its meaning depends on $primary: for example, $onDecline
     * is a nullable bottom height in branch 0, the decline action in branch 1 and the visible-item
     * holder in the default branch.
     */
    public final Object $bodyState;
    public final Object $drawerState;
    public final Object $extendedHorizontalUnits;
    public final Object $isPrivacyAccepted$delegate;
    public final Object $linkReviewKey;
    public final Object $onDecline;
    /**
     * Only 0 and 1 have their own cases in m; every other value falls to the default branch.
     */
    public final int $primary;

    /**
     * The arguments fill the fields in the order assigned below, with the selector last, so
     * callers must put each value in the position its branch casts it from.
     */
    public PrivacyDialogContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i9) {
        super(2);
        this.$primary = i9;
        this.$extendedHorizontalUnits = obj;
        this.$drawerState = obj2;
        this.$isPrivacyAccepted$delegate = obj3;
        this.$bodyState = obj4;
        this.$onDecline = obj5;
        this.$linkReviewKey = obj6;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.$primary) {
            case 0:
                {
                    W.r_2 composer = (W.r_2) obj;
                    // The body runs unless the low two bits of the second argument equal 2 and
                    // composer.D() returns true; in that case only composer.S() is called and
                    // nothing is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The top inset is used only when the list in $isPrivacyAccepted$delegate
                        // is empty; a non-empty list gives a top of 0.
                        boolean empty = ((List) this.$isPrivacyAccepted$delegate).isEmpty();
                        E.j0_2 insets = (E.j0_2) this.$extendedHorizontalUnits;
                        F0.d0_2 scope = (F0.d0_2) this.$drawerState;
                        float top = empty ? scope.w0(insets.a(scope)) : 0;
                        Integer bottomHeight;
                        float bottom;
                        // The explicit height wins only when the $bodyState list is non-empty and
                        // the Integer is not null; e.g. a non-empty list with 56 gives
                        // scope.w0(56), while an empty list or a null height falls back to
                        // insets.b.
                        if (!((List) this.$bodyState).isEmpty() && (bottomHeight = (Integer) this.$onDecline) != null) {
                            bottom = scope.w0(bottomHeight);
                        } else {
                            bottom = scope.w0(insets.b(scope));
                        }
                        c1.k_2 direction = scope.getLayoutDirection();
                        c1.k_2 ltr = c1.k_2.Ltr;
                        // Start and end swap for non-Ltr layouts: Ltr uses insets.c for start and
                        // insets.d for end, and any other direction uses the reverse.
                        float start = direction == ltr ? scope.w0(insets.c(scope, direction)) : scope.w0(insets.d(scope, direction));
                        c1.k_2 endDirection = scope.getLayoutDirection();
                        float end = endDirection == ltr ? scope.w0(insets.d(scope, endDirection))
                                : scope.w0(insets.c(scope, endDirection));
                        E.W_2 contentPadding = new E.W_2(start, top, end, bottom);
                        ((X6.o) this.$linkReviewKey).k(contentPadding, composer, 0);
                    }
                    return K6.C_2.a;
                }
            case 1:
                {
                    W.r_2 composer = (W.r_2) obj;
                    // This branch masks with 0xb instead of 3, so bits 0, 1 and 3 of the flag all
                    // take part in the comparison with 2.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Outer column
                        i0.o modifier = i0.o.b;
                        E.i_2 arrangement = E.l_2.c;
                        i0.g_2 alignment = i0.b_2.m;
                        // The outer column, the inner column and the row all repeat the same
                        // sequence: build a policy, read composer.P and composer.n(), materialize
                        // the modifier, call composer.m(constructor) when composer.O is true or
                        // composer.l0() otherwise, then set the policy, local map, key hash and
                        // modifier.
                        E.z_2 columnPolicy = E.x_2.a(arrangement, alignment, composer, 0);
                        int keyHash = composer.P;
                        W.j0_2 localMap = composer.n();
                        i0.r_2 materialized = i0.a_2.d(composer, modifier);
                        H0.n constructor = H0.i_2.b;
                        // validApplier is computed once and checked again before the inner column
                        // and the row; when it is false, W.e_2.J() is called and throw null raises
                        // a NullPointerException if J returns.
                        boolean validApplier = composer.a instanceof W.f_2;
                        if (!validApplier) {
                            W.e_2.J();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        H0.h_2 setMeasurePolicy = H0.i_2.f;
                        W.e_2.Y(composer, setMeasurePolicy, columnPolicy);
                        H0.h_2 setLocalMap = H0.i_2.e;
                        W.e_2.Y(composer, setLocalMap, localMap);
                        H0.h_2 setKeyHash = H0.i_2.i;
                        // The key-hash setter runs only when composer.O is true or the stored
                        // value differs from keyHash.
                        if (composer.O || !Y6.l_2.a(composer.N(), keyHash)) {
                            V1.S_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        H0.h_2 setModifier = H0.i_2.c;
                        W.e_2.Y(composer, setModifier, materialized);
                        // Padded inner column with title and description
                        float padding = 16;
                        i0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding);
                        E.z_2 innerPolicy = E.x_2.a(arrangement, alignment, composer, 0);
                        int innerKeyHash = composer.P;
                        W.j0_2 innerLocalMap = composer.n();
                        i0.r_2 innerMaterialized = i0.a_2.d(composer, paddedModifier);
                        if (!validApplier) {
                            W.e_2.J();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        W.e_2.Y(composer, setMeasurePolicy, innerPolicy);
                        W.e_2.Y(composer, setLocalMap, innerLocalMap);
                        if (composer.O || !Y6.l_2.a(composer.N(), innerKeyHash)) {
                            V1.S_2.s(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        W.e_2.Y(composer, setModifier, innerMaterialized);
                        // One text color is derived from the a0_2.a color and the Z_2.a float, and
                        // both the title and the description use it.
                        long textColor = p0.s_2.b(((p0.s_2) composer.l(a0_2.a)).a, ((Number) composer.l(Z_2.a)).floatValue());
                        String title = a.a_2.T(R.string.privacy_title, composer);
                        long titleSize = q8.i_2.z(20);
                        // 13 is binary 1101 with bit 1 clear, so only the second float (8 here) is
                        // passed through and the other three take their defaults; the description
                        // and row modifiers use the same mask with 16 and 10.
                        i0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
                        i0.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        i0.r_2 titleFill = titleModifier.j(fillMaxWidth);
                        Q0.H_2 titleStyle = Q0.H_2.a(((T.z1_2) composer.l(T.A1_2.a)).m, textColor, 0L, null, null, 0L, 0L, null, null,
                                16777214);
                        T.o1_2.b(title, titleFill, 0L, titleSize, null, null, null, 0L, null, new b1.i_2(3), 0L, 2, false, 2, 0, null,
                                titleStyle, composer, 3120, 3120, 54772);
                        Map linkStyles = L8.a_2.r(composer);
                        X6.a_2 primaryAction = (X6.a_2) this.$extendedHorizontalUnits;
                        Q0.f_2 description;
                        // A non-null primary action selects privacy_desc_new with four format
                        // arguments; otherwise privacy_desc gets five, with "deleteuser" inserted
                        // before the last. Each branch opens with composer.Z and its own integer
                        // and closes with composer.q(false), so keep the two calls paired when
                        // editing either branch.
                        if (primaryAction != null) {
                            composer.Z(59000207);
                            description = U8.d_2.F(R.string.privacy_desc_new, linkStyles,
                                    new Object[]{"https://vendor.example/perm.html",
                                    "https://vendor.example/statements/03/privacy.html",
                                    "https://vendor.example/statements/02/user_agreement.html",
                                    "\u7ca4ICP\u590700000000\u53f7-1A"}, composer, 576);
                            composer.q(false);
                        } else {
                            composer.Z(59000552);
                            description = U8.d_2.F(R.string.privacy_desc, linkStyles,
                                    new Object[]{"https://vendor.example/perm.html",
                                    "https://vendor.example/statements/03/privacy.html",
                                    "https://vendor.example/statements/02/user_agreement.html", "deleteuser",
                                    "\u7ca4ICP\u590700000000\u53f7-1A"}, composer, 576);
                            composer.q(false);
                        }
                        // The four tags, the description, the W.Y_2 state, the coroutine scope and
                        // the Context are all bundled into I.u0_2, which is passed to F3.c_2.c
                        // with the text.
                        List linkTags = kotlin.collections.CollectionsKt.listOf(new String[]{"perm", "policy", "showinfo", "app_record"});
                        i0.r_2 descriptionModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, padding, 0.0F, 0.0F, 13);
                        Q0.H_2 descriptionStyle = Q0.H_2.a(Q0.H_2.d, textColor, q8.i_2.z(16), null, null, 0L, 0L, null, null, 16777212);
                        // In this branch, $drawerState, $isPrivacyAccepted$delegate and $bodyState
                        // hold the state, the coroutine scope and the Context, not the meanings
                        // their names suggest.
                        W.Y_2 state = (W.Y_2) this.$drawerState;
                        x8.e_2 coroutineScope = (x8.e_2) this.$isPrivacyAccepted$delegate;
                        Context context = (Context) this.$bodyState;
                        F3.c_2.c(description, descriptionModifier, descriptionStyle, false, 0, 0, null,
                                new I.u0_2(linkTags, description, state, coroutineScope, context, 5), composer, 48, 120);
                        // This call matches the inner column's c0 call, so the row that follows
                        // sits inside the outer column next to the inner one rather than inside
                        // it.
                        composer.q(true);
                        // Row of action buttons
                        i0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0.0F, 10, 0.0F, 0.0F, 13);
                        E.c0_2 rowPolicy = E.a0_2.a(E.l_2.f, i0.b_2.j, composer, 6);
                        int rowKeyHash = composer.P;
                        W.j0_2 rowLocalMap = composer.n();
                        i0.r_2 rowMaterialized = i0.a_2.d(composer, rowModifier);
                        if (!validApplier) {
                            W.e_2.J();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        W.e_2.Y(composer, setMeasurePolicy, rowPolicy);
                        W.e_2.Y(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !Y6.l_2.a(composer.N(), rowKeyHash)) {
                            V1.S_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        W.e_2.Y(composer, setModifier, rowMaterialized);
                        X6.a_2 secondaryAction = (X6.a_2) this.$onDecline;
                        app.state.PrivacyDialogState dialogState = (app.state.PrivacyDialogState) this.$linkReviewKey;
                        // Both actions must be non-null to get two buttons; e.g. a null $onDecline
                        // with a non-null primary action still gets the single button built from
                        // PrivacyCloseAction.
                        if (secondaryAction != null && primaryAction != null) {
                            composer.Z(59002614);
                            // Decline is built with 0 and accept with 1; the single button below
                            // uses PrivacyCloseAction with 2 and is the only one given
                            // fillMaxWidth, which is why its flags are 48 higher and its last mask
                            // is 508 rather than 510.
                            T.k0_2.g(new app.agent.env.PrivacyChoiceAction(dialogState, secondaryAction, 0), null, false, null, null, null, null, null, null,
                                    app.agent.env.PrivacyButtonLabels.decline, composer, 805306368, 510);
                            T.k0_2.g(new app.agent.env.PrivacyChoiceAction(dialogState, primaryAction, 1), null, false, null, null, null, null, null, null,
                                    app.agent.env.PrivacyButtonLabels.accept, composer, 805306368, 510);
                            composer.q(false);
                        } else {
                            composer.Z(59003834);
                            T.k0_2.g(new app.agent.env.PrivacyCloseAction(dialogState, 2), fillMaxWidth, false, null, null, null, null, null, null,
                                    app.agent.env.PrivacyButtonLabels.gotIt, composer, 805306416, 508);
                            composer.q(false);
                        }
                        // These two calls close the row and the outer column, so all three c0
                        // calls in this branch end up matched.
                        composer.q(true);
                        composer.q(true);
                    }
                    return K6.C_2.a;
                }
            default:
                {
                    W.r_2 composer = (W.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The content transform is computed from transitionSpec only while the
                        // slot still holds W.n.a, so later changes to transitionSpec or
                        // contentScope do not recompute it here.
                        Object cachedTransform = composer.N();
                        W.T_2 emptySlot = W.n.a;
                        X6.k_2 transitionSpec = (X6.k_2) this.$isPrivacyAccepted$delegate;
                        y.h_2 contentScope = (y.h_2) this.$bodyState;
                        if (cachedTransform == emptySlot) {
                            cachedTransform = (y.q_2) transitionSpec.n(contentScope);
                            composer.i0(cachedTransform);
                        }
                        y.q_2 contentTransform = (y.q_2) cachedTransform;
                        z.p0_2 transition = (z.p0_2) this.$extendedHorizontalUnits;
                        Object currentState = transition.f().c();
                        Object targetState = this.$drawerState;
                        // The exit transition is rebuilt when the equality result changes or the
                        // slot is empty: it is y.B_2.b if the current state already equals
                        // targetState, otherwise the .b part of a freshly built transform rather
                        // than of the cached one.
                        boolean stateChanged = composer.h(Y6.l_2.a(currentState, targetState));
                        Object cachedExit = composer.N();
                        if (stateChanged || cachedExit == emptySlot) {
                            cachedExit = Y6.l_2.a(transition.f().c(), targetState) ? y.B_2.b : ((y.q_2) transitionSpec.n(contentScope)).b;
                            composer.i0(cachedExit);
                        }
                        y.B_2 exitTransition = (y.B_2) cachedExit;
                        Object cachedVisibility = composer.N();
                        W.g0_2 targetStateHolder = transition.d;
                        // The holder is created once, seeded with whether targetState equals the
                        // value in transition.d.
                        if (cachedVisibility == emptySlot) {
                            boolean initiallyTarget = Y6.l_2.a(targetState, targetStateHolder.getValue());
                            cachedVisibility = new y.f_2(initiallyTarget);
                            composer.i0(cachedVisibility);
                        }
                        y.f_2 visibility = (y.f_2) cachedVisibility;
                        y.A_2 enterTransition = contentTransform.a;
                        i0.o modifier = i0.o.b;
                        boolean transformChanged = composer.i(contentTransform);
                        Object cachedLayout = composer.N();
                        if (transformChanged || cachedLayout == emptySlot) {
                            cachedLayout = new E.n0_2(12, contentTransform);
                            composer.i0(cachedLayout);
                        }
                        i0.r_2 layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, (X6.o) cachedLayout);
                        boolean isTarget = Y6.l_2.a(targetState, targetStateHolder.getValue());
                        // The flag is refreshed on every pass, not only at creation, so it follows
                        // later changes to transition.d.
                        visibility.b.setValue(isTarget);
                        i0.r_2 combinedModifier = layoutModifier.j(visibility);
                        boolean targetChanged = composer.i(targetState);
                        Object cachedPredicate = composer.N();
                        // The predicate is rebuilt only when targetState changes or the slot is
                        // empty.
                        if (targetChanged || cachedPredicate == emptySlot) {
                            cachedPredicate = new s0.a_2(7, targetState);
                            composer.i0(cachedPredicate);
                        }
                        X6.k_2 visiblePredicate = (X6.k_2) cachedPredicate;
                        boolean exitChanged = composer.g(exitTransition);
                        Object cachedDispose = composer.N();
                        // The dispose lambda wraps the current exitTransition and is rebuilt
                        // whenever composer.g reports a change to it.
                        if (exitChanged || cachedDispose == emptySlot) {
                            cachedDispose = new app.ui.SwitchLambda(23, exitTransition);
                            composer.i0(cachedDispose);
                        }
                        X6.n shouldDispose = (X6.n) cachedDispose;
                        e0.a_2 content = (e0.a_2) this.$linkReviewKey;
                        g0.p_2 currentlyVisible = (g0.p_2) this.$onDecline;
                        // The content is wrapped under the fixed key -616195562, with a
                        // ContentLambda holding the visible-item holder, targetState, the scope
                        // and the original content.
                        e0.a_2 contentLambda = e0.b_2.c(-616195562, composer, new app.ui.compose.ContentLambda(currentlyVisible, targetState, contentScope, content, 4));
                        androidx.compose.animation.a_2.a((z.p0_2) this.$extendedHorizontalUnits, visiblePredicate, combinedModifier,
                                enterTransition, exitTransition, shouldDispose, contentLambda, composer, 12582912);
                    }
                    return K6.C_2.a;
                }
        }
    }
}
