/*
 * Supplies the bodies of three Jetpack Compose content lambdas behind one class, chosen by kind: a
 * top-bar row with an optional navigation icon, a title and actions; one dropdown menu item per
 * string in a list; or four support cards separated by spacers. The three captured objects mean
 * different things per kind, and k casts them to the type its branch expects, so a mismatched kind
 * and payload fails with ClassCastException. Each branch first works out from the change bits and
 * the composer whether it may skip and call S() instead of emitting anything. The card branch
 * builds its vector icons once and caches them in static fields shared by every instance.
 */
package app.drawer;

import N.B2_2;
import N.C2_2;
import N.D2_2;
import N.F_2;
import N.H_2;
import N.Q;
import N.T_2;
import N.Z_2;
import N.a0_2;
import N.d_2;

import android.content.Context;

import java.util.List;

import top.bralezo.ardp.agentpro.R;

/**
 * Passes 3 to the superclass, matching the three arguments k receives: the scope, the composer and
 * the change bits.
 */
public final class MainContentLambda extends Y6.n implements X6.o {
    /**
     * 0 selects the top-bar row, 1 the menu items, and any other value the support cards.
     */
    public final int kind;
    /**
     * For kind 0 a nullable navigation icon lambda, for kind 1 a List of String labels, otherwise
     * an s8.B_2 used as the x8.e_2 coroutine scope.
     */
    public final Object content;
    /**
     * For kind 0 the title content, for kind 1 the selection callback, otherwise the Android
     * Context handed to the first two card actions.
     */
    public final Object callback;
    /**
     * For kind 0 the actions lambda, for kind 1 the W.Y_2 state captured by each click handler,
     * otherwise the UserScreenModel handed to the last two card actions.
     */
    public final Object state;

    /**
     * Accepts any kind; the caller must pair it with payload objects of the matching types.
     */
    public MainContentLambda(Object content, Object callback, Object state, int kind) {
        super(3);
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.state = state;
    }

    // Always builds the dropdown menu items; the trailing int is not used.
    public MainContentLambda(List content, app.agent.tasks.MenuSelectCallback callback, W.Y_2 state, int kind) {
        super(3);
        this.kind = 1;
        this.content = content;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Runs the branch picked by kind with the given scope, composer and change bits, and always
     * returns the shared unit value K6.C_2.a.
     */
    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        // Change bit set when the scope argument is the same as before.
        int sameFlag = 2;
        X6.n navigationIcon;
        K6.C_2 unit = K6.C_2.a;
        int index = 0;
        Object stateRef = this.state;
        Object callbackRef = this.callback;
        Object contentRef = this.content;
        switch (this.kind) {
            case 0:
                E.d0_2 rowScope = (E.d0_2) scopeArg;
                W.r_2 composer = (W.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When both bits of mask 6 are clear, the caller gave no change state for
                // rowScope, so the composer is asked: if g reports a change 4 is added, otherwise
                // 2. Example: changed 0 with g false becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(rowScope) ? 4 : sameFlag;
                }
                // Mask 19 keeps bits 1, 2 and 16, and only the pattern 18 (16 and 2 set, 1 clear)
                // allows skipping, and then only when composer.D() is true. Example: 18 may skip,
                // while 20 gives 20 & 19 = 16 and always renders.
                if ((changed & 19) != 18 || !composer.D()) {
                    i0.h_2 verticalAlignment = i0.b_2.k;
                    navigationIcon = (X6.n) contentRef;
                    // Each side of this choice sits between its own Y key and q(false), so a null
                    // icon emits only the E.e_2.b element with the H_2.c modifier.
                    if (navigationIcon == null) {
                        composer.Y(1108907693);
                        E.e_2.b(composer, H_2.c);
                        composer.q(false);
                    } else {
                        composer.Y(1108973289);
                        i0.r_2 iconModifier = H_2.d;
                        // The icon is laid out in its own row whose policy comes from arrangement
                        // E.l_2.a and the shared vertical alignment.
                        E.c0_2 iconRowPolicy = E.a0_2.a(E.l_2.a, verticalAlignment, composer, 48);
                        int iconKey = composer.P;
                        W.j0_2 iconLocals = composer.n();
                        i0.r_2 iconMaterialized = i0.a_2.d(composer, iconModifier);
                        H0.n iconConstructor = H0.i_2.b;
                        // Emitting a node requires composer.a to be a W.f_2; otherwise W.e_2.J()
                        // runs and the method ends by throwing.
                        if (!(composer.a instanceof W.f_2)) {
                            W.e_2.J();
                            throw null;
                        }
                        composer.c0();
                        // When composer.O is set a new node is created from the constructor;
                        // otherwise l0 is called instead.
                        if (composer.O) {
                            composer.m(iconConstructor);
                        } else {
                            composer.l0();
                        }
                        W.e_2.Y(composer, H0.i_2.f, iconRowPolicy);
                        W.e_2.Y(composer, H0.i_2.e, iconLocals);
                        H0.h_2 iconSetKey = H0.i_2.i;
                        // The key is written only while composer.O is set or when the value read
                        // by N() differs from iconKey, so an unchanged key causes no extra write.
                        if (composer.O || !Y6.l_2.a(composer.N(), Integer.valueOf(iconKey))) {
                            V1.S_2.s(iconKey, composer, iconKey, iconSetKey);
                        }
                        W.e_2.Y(composer, H0.i_2.c, iconMaterialized);
                        W.z_2 iconAlpha = Z_2.a;
                        long iconColor = ((p0.s_2) composer.l(a0_2.a)).a;
                        // If Q.j() is true the alpha is 1.0 when K_2.u of the content color is
                        // above 0.5, else 0.87; if false the test flips to below 0.5. Example: j()
                        // true with u 0.9 gives 1.0f, with u 0.2 gives 0.87f.
                        float highAlpha = (((Q) composer.l(T_2.a)).j() ? app.graphics.K_2.u(iconColor) > 0.5d : app.graphics.K_2.u(iconColor) < 0.5d) ? 1.0f : 0.87f;
                        // The navigation icon lambda runs with the chosen alpha supplied through
                        // iconAlpha.
                        W.e_2.a(iconAlpha.a(highAlpha), navigationIcon, composer, 8);
                        // The first q(true) closes the icon row node and q(false) closes the group
                        // opened by Y.
                        composer.q(true);
                        composer.q(false);
                    }
                    // The title row always follows the icon, whether the icon was null or not, and
                    // its modifier comes from rowScope.
                    i0.r_2 titleModifier = E.d0_2.a(rowScope, androidx.compose.foundation.layout.c_2.b);
                    E.c0_2 titleRowPolicy = E.a0_2.a(E.l_2.a, verticalAlignment, composer, 48);
                    int titleKey = composer.P;
                    W.j0_2 titleLocals = composer.n();
                    i0.r_2 titleMaterialized = i0.a_2.d(composer, titleModifier);
                    H0.n titleConstructor = H0.i_2.b;
                    if (!(composer.a instanceof W.f_2)) {
                        W.e_2.J();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(titleConstructor);
                    } else {
                        composer.l0();
                    }
                    W.e_2.Y(composer, H0.i_2.f, titleRowPolicy);
                    W.e_2.Y(composer, H0.i_2.e, titleLocals);
                    H0.h_2 titleSetKey = H0.i_2.i;
                    if (composer.O || !Y6.l_2.a(composer.N(), Integer.valueOf(titleKey))) {
                        V1.S_2.s(titleKey, composer, titleKey, titleSetKey);
                    }
                    W.e_2.Y(composer, H0.i_2.c, titleMaterialized);
                    // The title content, cast through X6.n to e0.a_2, is wrapped as d_2 variant 4
                    // and shown via B2_2.a with the f value of the C2_2 read from D2_2.b.
                    B2_2.a(((C2_2) composer.l(D2_2.b)).f, e0.b_2.c(-1654084516, composer, new d_2((e0.a_2) (X6.n) callbackRef, 4)), composer, 48);
                    // Closes the title row node; unlike the icon, the title row has no group of
                    // its own to close.
                    composer.q(true);
                    W.z_2 actionsAlpha = Z_2.a;
                    long actionsColor = ((p0.s_2) composer.l(a0_2.a)).a;
                    // Same selection rule as the icon alpha, but with 0.74 and 0.6 as the two
                    // values.
                    float mediumAlpha = (((Q) composer.l(T_2.a)).j() ? app.graphics.K_2.u(actionsColor) > 0.5d : app.graphics.K_2.u(actionsColor) < 0.5d) ? 0.74f : 0.6f;
                    // The actions lambda from state is wrapped as F_2 variant 0 and runs under
                    // that alpha.
                    W.e_2.a(actionsAlpha.a(mediumAlpha), e0.b_2.c(2129753671, composer, new F_2((X6.o) stateRef, 0)), composer, 56);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                E.A_2 menuScope = (E.A_2) scopeArg;
                W.r_2 menuComposer = (W.r_2) composerArg;
                int menuChanged = ((Number) changedArg).intValue();
                Y6.l_2.f(menuScope, "$this$ExposedDropdownMenu");
                // Mask 81 keeps bits 1, 16 and 64; only the value 16 allows skipping, and only if
                // D() is true. Example: 16 may skip, 17 always renders.
                if ((menuChanged & 81) != 16 || !menuComposer.D()) {
                    // Items appear in list order; an element that is not a String fails the cast
                    // below with ClassCastException.
                    for (Object item : (List) contentRef) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow. Then throwIndexOverflow() runs and
                        // the loop ends with an exception.
                        if (index >= 0) {
                            String label = (String) item;
                            // The label lambda for this item is built from SwitchLambda variant 19
                            // holding the item text.
                            e0.a_2 itemText = e0.b_2.b(2085296850, menuComposer, new app.ui.SwitchLambda(19, label));
                            Integer boxedIndex = index;
                            X6.k_2 onSelect = (X6.k_2) callbackRef;
                            boolean selectChanged = menuComposer.g(onSelect);
                            // Using | instead of || makes all three g calls run on every item,
                            // even once a change has already been found.
                            boolean indexChanged = menuComposer.g(boxedIndex) | selectChanged;
                            W.Y_2 expanded = (W.Y_2) stateRef;
                            boolean anyChanged = indexChanged | menuComposer.g(expanded);
                            // Reuses the remembered click handler unless an input changed.
                            Object onClick = menuComposer.N();
                            // W.n.a is what N() returns when nothing is stored yet, so a handler
                            // is built on the first pass or when the callback, index or expanded
                            // state changed. Example: rendering the same list again with the same
                            // inputs reuses the stored handler.
                            if (anyChanged || onClick == W.n.a) {
                                // The handler captures this item's index, the selection callback
                                // and the expanded state, so a click reports the position rather
                                // than the label text.
                                onClick = new G8.t_2(index, 2, (app.agent.tasks.MenuSelectCallback) onSelect, expanded);
                                menuComposer.i0(onClick);
                            }
                            // Emits the menu item with its label, its click handler and T.O.a.
                            T.l_2.a(itemText, (X6.a_2) onClick, null, null, null, false, null, T.O.a, null, menuComposer, 6);
                            index = nextIndex;
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    menuComposer.S();
                }
                return unit;
            default:
                E.A_2 cardScope = (E.A_2) scopeArg;
                W.r_2 cardComposer = (W.r_2) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                Y6.l_2.f(cardScope, "$this$MainFuncCard");
                // Same skip rule as the menu branch: only 16 in mask 81, plus a true D(), skips
                // all four cards.
                if ((cardChanged & 81) != 16 || !cardComposer.D()) {
                    // Icons are built once and cached in their static fields.
                    v0.e_2 quizIcon = F3.a_2.b;
                    if (quizIcon == null) {
                        // The Quiz icon is built from two filled paths added to this builder and
                        // only then stored; later calls read the cached field.
                        v0.d_2 builder = new v0.d_2("Filled.Quiz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = v0.K_2.a;
                        long blackColor;
                        // The same color value is kept in blackColor so the second path is filled
                        // identically.
                        app.graphics.S_2 fill = new app.graphics.S_2(blackColor = p0.s_2.b);
                        l5.c_2 path = new l5.c_2(1);
                        path.h(4.0F, 6.0F);
                        path.d(2.0F);
                        path.l(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.l(-2.0F);
                        path.d(4.0F);
                        path.k(6.0F);
                        path.a();
                        v0.d_2.a(builder, path.a, fill);
                        app.graphics.S_2 secondFill = new app.graphics.S_2(blackColor);
                        l5.c_2 secondPath = new l5.c_2(1);
                        secondPath.h(20.0F, 2.0F);
                        secondPath.d(8.0F);
                        secondPath.b(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
                        secondPath.l(12.0F);
                        secondPath.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        secondPath.e(12.0F);
                        secondPath.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        secondPath.k(4.0F);
                        secondPath.b(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
                        secondPath.a();
                        secondPath.h(14.01F, 15.0F);
                        secondPath.c(-0.59F, 0.0F, -1.05F, -0.47F, -1.05F, -1.05F);
                        secondPath.c(0.0F, -0.59F, 0.47F, -1.04F, 1.05F, -1.04F);
                        secondPath.c(0.59F, 0.0F, 1.04F, 0.45F, 1.04F, 1.04F);
                        secondPath.b(15.04F, 14.53F, 14.6F, 15.0F, 14.01F, 15.0F);
                        secondPath.a();
                        secondPath.h(16.51F, 8.83F);
                        secondPath.c(-0.63F, 0.93F, -1.23F, 1.21F, -1.56F, 1.81F);
                        secondPath.c(-0.13F, 0.24F, -0.18F, 0.4F, -0.18F, 1.18F);
                        secondPath.e(-1.52F);
                        secondPath.c(0.0F, -0.41F, -0.06F, -1.08F, 0.26F, -1.65F);
                        secondPath.c(0.41F, -0.73F, 1.18F, -1.16F, 1.63F, -1.8F);
                        secondPath.c(0.48F, -0.68F, 0.21F, -1.94F, -1.14F, -1.94F);
                        secondPath.c(-0.88F, 0.0F, -1.32F, 0.67F, -1.5F, 1.23F);
                        secondPath.g(-1.37F, -0.57F);
                        secondPath.b(11.51F, 5.96F, 12.52F, 5.0F, 13.99F, 5.0F);
                        secondPath.c(1.23F, 0.0F, 2.08F, 0.56F, 2.51F, 1.26F);
                        secondPath.b(16.87F, 6.87F, 17.08F, 7.99F, 16.51F, 8.83F);
                        secondPath.a();
                        v0.d_2.a(builder, secondPath.a, secondFill);
                        quizIcon = builder.b();
                        F3.a_2.b = quizIcon;
                    }
                    x8.e_2 coroutineScope;
                    Context context;
                    // The FAQ card gets a painter for the icon, a second one from z0.c_2.T(), the
                    // FAQ title and description strings, and an r5.e_2 variant 7 action. The
                    // assignments inside the call bind the scope and context reused by the next
                    // card.
                    M3.b_2.i(v0.a_2.h(quizIcon, cardComposer), v0.a_2.h(z0.c_2.T(), cardComposer), a.a_2.T(R.string.user_faq_title, cardComposer), a.a_2.T(R.string.user_faq_description, cardComposer), null, false, new r5.e_2(coroutineScope = (x8.e_2) ((s8.B_2) contentRef), context = (Context) callbackRef, 7), cardComposer, 72);
                    i0.o modifier = i0.o.b;
                    // Each spacer after a card uses this 8 as its top padding.
                    float topPadding = 8;
                    E.e_2.b(cardComposer, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13));
                    v0.e_2 editIcon = f9.j.d;
                    if (editIcon == null) {
                        v0.d_2 builder = new v0.d_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = v0.K_2.a;
                        app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                        l5.c_2 path = new l5.c_2(1);
                        path.h(3.0F, 17.25F);
                        path.k(21.0F);
                        path.e(3.75F);
                        path.f(17.81F, 9.94F);
                        path.g(-3.75F, -3.75F);
                        path.f(3.0F, 17.25F);
                        path.a();
                        path.h(20.71F, 7.04F);
                        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.g(-2.34F, -2.34F);
                        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.g(-1.83F, 1.83F);
                        path.g(3.75F, 3.75F);
                        path.g(1.83F, -1.83F);
                        path.a();
                        v0.d_2.a(builder, path.a, fill);
                        editIcon = builder.b();
                        f9.j.d = editIcon;
                    }
                    // The feedback card reuses the same scope and context, but with action variant
                    // 8.
                    M3.b_2.i(v0.a_2.h(editIcon, cardComposer), v0.a_2.h(z0.c_2.T(), cardComposer), a.a_2.T(R.string.user_feedback_title, cardComposer), a.a_2.T(R.string.user_feedback_description, cardComposer), null, false, new r5.e_2(coroutineScope, context, 8), cardComposer, 72);
                    E.e_2.b(cardComposer, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13));
                    v0.e_2 notesIcon = E2.f_2.a;
                    if (notesIcon == null) {
                        // Unlike the two icons above, the auto-mirrored icons pass true as the
                        // eighth builder argument.
                        v0.d_2 builder = new v0.d_2("AutoMirrored.Filled.Notes", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = v0.K_2.a;
                        app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                        l5.c_2 path = new l5.c_2(1);
                        path.h(3.0F, 18.0F);
                        path.e(12.0F);
                        path.l(-2.0F);
                        path.f(3.0F, 16.0F);
                        path.l(2.0F);
                        path.a();
                        path.h(3.0F, 6.0F);
                        path.l(2.0F);
                        path.e(18.0F);
                        path.f(21.0F, 6.0F);
                        path.f(3.0F, 6.0F);
                        path.a();
                        path.h(3.0F, 13.0F);
                        path.e(18.0F);
                        path.l(-2.0F);
                        path.f(3.0F, 11.0F);
                        path.l(2.0F);
                        path.a();
                        v0.d_2.a(builder, path.a, fill);
                        notesIcon = builder.b();
                        E2.f_2.a = notesIcon;
                    }
                    app.wxlogin.UserScreenModel controller;
                    // The compatibility guide card binds the UserScreenModel from state and gives
                    // it to SupportCardAction variant 0.
                    M3.b_2.i(v0.a_2.h(notesIcon, cardComposer), v0.a_2.h(z0.c_2.T(), cardComposer), a.a_2.T(R.string.user_compatibility_guide_title, cardComposer), a.a_2.T(R.string.user_compatibility_guide_description, cardComposer), null, false, new app.agent.tasks.SupportCardAction(controller = (app.wxlogin.UserScreenModel) stateRef, 0), cardComposer, 72);
                    E.e_2.b(cardComposer, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13));
                    v0.e_2 articleIcon = w2.s_2.c;
                    if (articleIcon == null) {
                        v0.d_2 builder = new v0.d_2("AutoMirrored.Filled.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = v0.K_2.a;
                        app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                        l5.c_2 path = new l5.c_2(1);
                        path.h(19.0F, 3.0F);
                        path.f(5.0F, 3.0F);
                        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.l(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(21.0F, 5.0F);
                        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        path.h(14.0F, 17.0F);
                        path.f(7.0F, 17.0F);
                        path.l(-2.0F);
                        path.e(7.0F);
                        path.l(2.0F);
                        path.a();
                        path.h(17.0F, 13.0F);
                        path.f(7.0F, 13.0F);
                        path.l(-2.0F);
                        path.e(10.0F);
                        path.l(2.0F);
                        path.a();
                        path.h(17.0F, 9.0F);
                        path.f(7.0F, 9.0F);
                        path.f(7.0F, 7.0F);
                        path.e(10.0F);
                        path.l(2.0F);
                        path.a();
                        v0.d_2.a(builder, path.a, fill);
                        articleIcon = builder.b();
                        w2.s_2.c = articleIcon;
                    }
                    // The privacy policy card shares that controller, with SupportCardAction
                    // variant 1.
                    M3.b_2.i(v0.a_2.h(articleIcon, cardComposer), v0.a_2.h(z0.c_2.T(), cardComposer), a.a_2.T(R.string.user_privacy_policy_title, cardComposer), a.a_2.T(R.string.user_privacy_policy_description, cardComposer), null, false, new app.agent.tasks.SupportCardAction(controller, 1), cardComposer, 72);
                    // A spacer also follows the last card, so the list ends with 8 of padding.
                    E.e_2.b(cardComposer, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13));
                } else {
                    // Skips all four cards and their spacers when the skip test above passed.
                    cardComposer.S();
                }
                return unit;
        }
    }
}
