/*
 * Builds one sign-in screen body in the composer each time m runs, as a Compose layout tree: a
 * full-size box holding a centred column with a header (title and a coloured divider), then one
 * content state, then an optional QR-login row and a bottom spacer. Which content state appears is
 * decided on every call by reading the view model's qrLoginEnabled, ticketFailed, qrCodeBitmap and
 * qrScanned values together with the isLoading, showQrCode and showScanHint holders captured by
 * the constructor. Click handlers receive the view model, scope, context and navigator, so user
 * actions flow back to them rather than to this class. The composer calls must stay balanced:
 * every node opened with c0 is closed by q(true), and every group opened with Z is closed by
 * q(false), in exact nesting order.
 */
package app.agent.tasks;

import T.o1_2;

import app.common.ComposeLauncherHandler;
import app.wxlogin.WxSignInViewModel;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import top.bralezo.ardp.agentpro.R;

/**
 * Holds the values one rendering needs; nothing is changed after construction, so each call to m
 * reads fresh state only through the holder objects and the view model.
 */
public final class LoginScreen extends Y6.n implements X6.n {
    public final WxSignInViewModel $viewModel;
    public final W.Y_2 $isLoading;
    public final long $contentColor;
    public final W.Y_2 $showQrCode;
    public final s8.B_2 $onEvent;
    public final Context $context;
    public final ComposeLauncherHandler $navigator;
    public final W.Y_2 $showScanHint;

    /**
     * Copies each argument into its field unchanged; the scope parameter is stored as $onEvent
     * under the wider type s8.B_2 and is cast back to x8.e_2 where the button and retry handlers
     * are built.
     */
    public LoginScreen(WxSignInViewModel wxSignInViewModel, W.Y_2 isLoading, long contentColor, W.Y_2 showQrCode,
            x8.e_2 scope, Context context, ComposeLauncherHandler composeLauncherHandler, W.Y_2 showScanHint) {
        super(2);
        this.$viewModel = wxSignInViewModel;
        this.$isLoading = isLoading;
        this.$contentColor = contentColor;
        this.$showQrCode = showQrCode;
        this.$onEvent = scope;
        this.$context = context;
        this.$navigator = composeLauncherHandler;
        this.$showScanHint = showScanHint;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        W.r_2 composer = (W.r_2) obj;
        // Only the bits of 0xb are kept, so for example an incoming value of 0x7 becomes 0x3 and
        // an incoming 0x6 becomes 0x2.
        int changed = ((Number) obj2).intValue() & 0xb;
        K6.C_2 unit = K6.C_2.a;
        // When the masked bits are exactly 2 and composer.D() returns true, composer.S() is called
        // and no node is emitted; every other case rebuilds the full tree below.
        if (changed == 2 && composer.D()) {
            composer.S();
        } else {
            i0.o modifier = i0.o.b;
            i0.r_2 fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            i0.i_2 boxAlignment = i0.b_2.a;
            F0.I_2 boxPolicy = E.q_2.e(boxAlignment, false);
            // The key hash and locals are read before the node is opened, because the setters
            // below apply them to the node that c0 starts.
            int rootKeyHash = composer.P;
            W.j0_2 rootLocals = composer.n();
            i0.r_2 rootModifier = i0.a_2.d(composer, fillMaxSize);
            H0.n nodeFactory = H0.i_2.b;
            W.f_2 applier = composer.a;
            boolean hasApplier = applier instanceof W.f_2;
            if (!hasApplier) {
                W.e_2.J();
                throw null;
            }
            // If composer.O is set, the node is created through nodeFactory; otherwise l0 is
            // called instead, and the same setters then run on whichever node is current.
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            // The four setters are applied in a fixed order (measure policy, locals, key hash,
            // modifier), and every nested node below repeats that order with its own values.
            H0.h_2 setMeasurePolicy = H0.i_2.f;
            W.e_2.Y(composer, setMeasurePolicy, boxPolicy);
            H0.h_2 setLocals = H0.i_2.e;
            W.e_2.Y(composer, setLocals, rootLocals);
            H0.h_2 setKeyHash = H0.i_2.i;
            // The key hash is written only while composer.O is set or when the stored value
            // differs from rootKeyHash, so an unchanged hash costs no write.
            if (composer.O || !Y6.l_2.a(composer.N(), rootKeyHash)) {
                V1.S_2.s(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            H0.h_2 setModifier = H0.i_2.c;
            W.e_2.Y(composer, setModifier, rootModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            i0.i_2 centerAlignment = i0.b_2.e;
            // Aligns the inner column to the centre of the root box; it is the only child modifier
            // built from boxScope at this level.
            i0.r_2 centeredModifier = boxScope.a(modifier, centerAlignment);
            i0.g_2 centerHorizontally = i0.b_2.n;
            E.d_2 startArrangement = E.l_2.a;
            E.i_2 topArrangement = E.l_2.c;
            E.z_2 columnPolicy = E.x_2.a(topArrangement, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            W.j0_2 columnLocals = composer.n();
            i0.r_2 columnModifier = i0.a_2.d(composer, centeredModifier);
            if (!hasApplier) {
                W.e_2.J();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            W.e_2.Y(composer, setMeasurePolicy, columnPolicy);
            W.e_2.Y(composer, setLocals, columnLocals);
            if (composer.O || !Y6.l_2.a(composer.N(), columnKeyHash)) {
                V1.S_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            W.e_2.Y(composer, setModifier, columnModifier);
            // spacing and topPadding both hold 16; spacing is reused for each vertical spacer
            // between content items further down.
            i0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier);
            float topPadding;
            float spacing = topPadding = 16;
            i0.r_2 headerModifier = androidx.compose.foundation.layout.a_2.l(paddedModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            E.z_2 headerPolicy = E.x_2.a(topArrangement, i0.b_2.m, composer, 0);
            int headerKeyHash = composer.P;
            W.j0_2 headerLocals = composer.n();
            i0.r_2 headerNodeModifier = i0.a_2.d(composer, headerModifier);
            if (!hasApplier) {
                W.e_2.J();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            W.e_2.Y(composer, setMeasurePolicy, headerPolicy);
            W.e_2.Y(composer, setLocals, headerLocals);
            if (composer.O || !Y6.l_2.a(composer.N(), headerKeyHash)) {
                V1.S_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            W.e_2.Y(composer, setModifier, headerNodeModifier);
            // The title string resource is formatted with the app name resource as its single
            // argument.
            String title = a.a_2.U(R.string.login_title, new Object[]{a.a_2.T(R.string.app_name, composer)}, composer);
            // This one colour is reused for the title, the divider background, both progress
            // indicators and the button colours, so changing contentColor restyles all of them
            // together.
            long color = this.$contentColor;
            o1_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                    131066);
            // largeSpacing (32) is reused as the top padding of the QR-login row further down.
            float largeSpacing = 32;
            i0.r_2 dividerModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, largeSpacing, 5);
            V5.H_2 rectangleShape = app.graphics.K_2.a;
            // Emits the divider as an empty spacer whose background is the content colour drawn in
            // the rectangle shape.
            E.e_2.b(composer,
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.b(dividerModifier, color, rectangleShape), 2).j(fillMaxSize));
            // Closes the header column opened above, so the content states below are siblings of
            // the header inside the centred column.
            composer.q(true);
            W.Y_2 showQrCodeState = this.$showQrCode;
            // ready is derived once from the showQrCode holder and used only in the branch test
            // just below.
            boolean ready = U8.l_2.n(showQrCodeState);
            WxSignInViewModel viewModel = this.$viewModel;
            W.S0_2 isLoading = this.$isLoading;
            W.S0_2 showQrCode = showQrCodeState;
            s8.B_2 scope = this.$onEvent;
            Context context = this.$context;
            ComposeLauncherHandler navigator = this.$navigator;
            // The loading-or-button path is taken only when ready is true and QR login is off; for
            // example, ready true with qrLoginEnabled true falls through to the ticket and QR-code
            // path.
            if (ready && !(Boolean) viewModel.qrLoginEnabled.getValue()) {
                composer.Z(918989809);
                // While isLoading holds true, only a 96-sized progress indicator in the content
                // colour is shown in place of the button.
                if ((Boolean) isLoading.getValue()) {
                    composer.Z(918989905);
                    T.S0_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 96), color, 4, 0L, 0, composer, 438, 24);
                    composer.q(false);
                } else {
                    composer.Z(918990186);
                    i0.r_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(modifier, 48, 0.0F, 2);
                    E.W_2 contentPadding = T.q_2.a;
                    T.p_2 defaultColors = T.q_2.b((T.D_2) composer.l(T.F_2.a));
                    long disabledColor = defaultColors.d;
                    // The default button colours are copied with only the first slot replaced by
                    // the content colour; the other three slots keep their default values.
                    T.p_2 buttonColors = defaultColors.a(color, defaultColors.b, defaultColors.c, disabledColor);
                    // The click handler captures isLoading, the scope cast back to x8.e_2, the
                    // view model, the context and the navigator, so the action it starts can
                    // update the loading state this screen reads.
                    F3.e_2.d(new f1.f_2(isLoading, (x8.e_2) scope, viewModel, context, navigator, 3), buttonModifier, 3000L,
                            buttonColors, null, o.a, composer, 197040);
                    composer.q(false);
                }
                // Closes group 918989809; each Z group in this method is closed by a matching
                // q(false) before its sibling branch could open.
                composer.q(false);
            } else {
                composer.Z(918993602);
                // A failed ticket takes priority over any QR bitmap: the error text, a spacer and
                // a retry control are shown, and qrCodeBitmap is not read on that path.
                if ((Boolean) viewModel.ticketFailed.getValue()) {
                    composer.Z(918993703);
                    o1_2.b(a.a_2.T(R.string.login_got_ticket_failed, composer), null, 0L, q8.i_2.z(16), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    E.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                    // The retry handler receives the view model, scope, context and navigator, the
                    // same collaborators as the button handler above.
                    T.k0_2.b(new I.L_2(viewModel, (x8.e_2) scope, context, navigator, 7), null, false, null, null, null, null,
                            null, null, o.b, composer, 805306368, 510);
                    composer.q(false);
                } else {
                    composer.Z(918995324);
                    // The bitmap is read once per call; a null value leaves shown null below and
                    // routes to the progress indicator.
                    Bitmap qrCode = (Bitmap) viewModel.qrCodeBitmap.getValue();
                    composer.Z(918995403);
                    // Stays null while no QR code bitmap is available, so the progress indicator is shown instead
                    K6.C_2 shown;
                    if (qrCode == null) {
                        shown = null;
                    } else {
                        // The QR column uses the same top arrangement and horizontal centring as
                        // the main column, so the warning, image and tips stack centred.
                        E.z_2 qrColumnPolicy = E.x_2.a(topArrangement, centerHorizontally, composer, 48);
                        int qrColumnKeyHash = composer.P;
                        W.j0_2 qrColumnLocals = composer.n();
                        i0.r_2 qrColumnModifier = i0.a_2.d(composer, modifier);
                        if (!hasApplier) {
                            W.e_2.J();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        W.e_2.Y(composer, setMeasurePolicy, qrColumnPolicy);
                        W.e_2.Y(composer, setLocals, qrColumnLocals);
                        if (composer.O || !Y6.l_2.a(composer.N(), qrColumnKeyHash)) {
                            V1.S_2.s(qrColumnKeyHash, composer, qrColumnKeyHash, setKeyHash);
                        }
                        W.e_2.Y(composer, setModifier, qrColumnModifier);
                        i0.r_2 warnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 48, 0.0F, 2);
                        // The warning text takes its colour from field w of the value read through
                        // composer.l(T.F_2.a), not from contentColor.
                        long warnColor = ((T.D_2) composer.l(T.F_2.a)).w;
                        o1_2.b(a.a_2.T(R.string.login_qrcode_warn, composer), warnModifier, warnColor, 0L, null, null, null, 0L,
                                null, new b1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
                        E.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        // When showScanHint holds true, the real bitmap is not drawn; a
                        // placeholder icon is drawn under a dark overlay with the masked-code text
                        // instead.
                        if ((Boolean) this.$showScanHint.getValue()) {
                            composer.Z(1230272058);
                            F0.I_2 qrBoxPolicy = E.q_2.e(boxAlignment, false);
                            int qrBoxKeyHash = composer.P;
                            W.j0_2 qrBoxLocals = composer.n();
                            i0.r_2 qrBoxModifier = i0.a_2.d(composer, modifier);
                            if (!hasApplier) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            W.e_2.Y(composer, setMeasurePolicy, qrBoxPolicy);
                            W.e_2.Y(composer, setLocals, qrBoxLocals);
                            if (composer.O || !Y6.l_2.a(composer.N(), qrBoxKeyHash)) {
                                V1.S_2.s(qrBoxKeyHash, composer, qrBoxKeyHash, setKeyHash);
                            }
                            W.e_2.Y(composer, setModifier, qrBoxModifier);
                            i0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 168);
                            // Builds the QR code icon once and caches it
                            v0.e_2 qrIcon = E2.f_2.b;
                            // E2.f_2.b is a static field, so the vector is built only on the first
                            // call where it is still null, and later calls reuse the stored
                            // result.
                            if (qrIcon == null) {
                                // The builder uses a 24 by 24 size and viewport, which all path
                                // coordinates below are given in.
                                v0.d_2 iconBuilder = new v0.d_2("Filled.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = v0.K_2.a;
                                long black;
                                // All eleven paths share the single colour read into black, so the
                                // icon is drawn in one solid colour.
                                app.graphics.S_2 fill1 = new app.graphics.S_2(black = p0.s_2.b);
                                // The first three paths are built through l5.c_2 helpers; the
                                // remaining eight are assembled directly as lists of path nodes.
                                l5.c_2 path1 = new l5.c_2(1);
                                path1.h(3.0F, 11.0F);
                                path1.e(8.0F);
                                path1.k(3.0F);
                                path1.d(3.0F);
                                path1.k(11.0F);
                                path1.a();
                                path1.h(5.0F, 5.0F);
                                path1.e(4.0F);
                                path1.l(4.0F);
                                path1.d(5.0F);
                                path1.k(5.0F);
                                path1.a();
                                v0.d_2.a(iconBuilder, path1.a, fill1);
                                app.graphics.S_2 fill2 = new app.graphics.S_2(black);
                                l5.c_2 path2 = new l5.c_2(1);
                                path2.h(3.0F, 21.0F);
                                path2.e(8.0F);
                                path2.l(-8.0F);
                                path2.d(3.0F);
                                path2.k(21.0F);
                                path2.a();
                                path2.h(5.0F, 15.0F);
                                path2.e(4.0F);
                                path2.l(4.0F);
                                path2.d(5.0F);
                                path2.k(15.0F);
                                path2.a();
                                v0.d_2.a(iconBuilder, path2.a, fill2);
                                app.graphics.S_2 fill3 = new app.graphics.S_2(black);
                                l5.c_2 path3 = new l5.c_2(1);
                                path3.h(13.0F, 3.0F);
                                path3.l(8.0F);
                                path3.e(8.0F);
                                path3.k(3.0F);
                                path3.d(13.0F);
                                path3.a();
                                path3.h(19.0F, 9.0F);
                                path3.e(-4.0F);
                                path3.k(5.0F);
                                path3.e(4.0F);
                                path3.k(9.0F);
                                path3.a();
                                v0.d_2.a(iconBuilder, path3.a, fill3);
                                app.graphics.S_2 fill4 = new app.graphics.S_2(black);
                                // Each of the eight list-built paths has the same shape, a move to
                                // its start point followed by three fixed-length segments and the
                                // shared close node; only the start point differs between them.
                                ArrayList list = new ArrayList<>(32);
                                list.add(new v0.m_2(19.0F, 19.0F));
                                list.add(new v0.s_2(2.0F));
                                list.add(new v0.y_2(2.0F));
                                list.add(new v0.s_2(-2.0F));
                                v0.i_2 close = v0.i_2.c;
                                list.add(close);
                                v0.d_2.a(iconBuilder, list, fill4);
                                app.graphics.S_2 fill5 = new app.graphics.S_2(black);
                                ArrayList list1 = new ArrayList<>(32);
                                list1.add(new v0.m_2(13.0F, 13.0F));
                                list1.add(new v0.s_2(2.0F));
                                list1.add(new v0.y_2(2.0F));
                                list1.add(new v0.s_2(-2.0F));
                                list1.add(close);
                                v0.d_2.a(iconBuilder, list1, fill5);
                                app.graphics.S_2 fill6 = new app.graphics.S_2(black);
                                ArrayList list2 = new ArrayList<>(32);
                                list2.add(new v0.m_2(15.0F, 15.0F));
                                list2.add(new v0.s_2(2.0F));
                                list2.add(new v0.y_2(2.0F));
                                list2.add(new v0.s_2(-2.0F));
                                list2.add(close);
                                v0.d_2.a(iconBuilder, list2, fill6);
                                app.graphics.S_2 fill7 = new app.graphics.S_2(black);
                                ArrayList list3 = new ArrayList<>(32);
                                list3.add(new v0.m_2(13.0F, 17.0F));
                                list3.add(new v0.s_2(2.0F));
                                list3.add(new v0.y_2(2.0F));
                                list3.add(new v0.s_2(-2.0F));
                                list3.add(close);
                                v0.d_2.a(iconBuilder, list3, fill7);
                                app.graphics.S_2 fill8 = new app.graphics.S_2(black);
                                ArrayList list4 = new ArrayList<>(32);
                                list4.add(new v0.m_2(15.0F, 19.0F));
                                list4.add(new v0.s_2(2.0F));
                                list4.add(new v0.y_2(2.0F));
                                list4.add(new v0.s_2(-2.0F));
                                list4.add(close);
                                v0.d_2.a(iconBuilder, list4, fill8);
                                app.graphics.S_2 fill9 = new app.graphics.S_2(black);
                                ArrayList list5 = new ArrayList<>(32);
                                list5.add(new v0.m_2(17.0F, 17.0F));
                                list5.add(new v0.s_2(2.0F));
                                list5.add(new v0.y_2(2.0F));
                                list5.add(new v0.s_2(-2.0F));
                                list5.add(close);
                                v0.d_2.a(iconBuilder, list5, fill9);
                                app.graphics.S_2 fill10 = new app.graphics.S_2(black);
                                ArrayList list6 = new ArrayList<>(32);
                                list6.add(new v0.m_2(17.0F, 13.0F));
                                list6.add(new v0.s_2(2.0F));
                                list6.add(new v0.y_2(2.0F));
                                list6.add(new v0.s_2(-2.0F));
                                list6.add(close);
                                v0.d_2.a(iconBuilder, list6, fill10);
                                app.graphics.S_2 fill11 = new app.graphics.S_2(black);
                                ArrayList list7 = new ArrayList<>(32);
                                list7.add(new v0.m_2(19.0F, 15.0F));
                                list7.add(new v0.s_2(2.0F));
                                list7.add(new v0.y_2(2.0F));
                                list7.add(new v0.s_2(-2.0F));
                                list7.add(close);
                                v0.d_2.a(iconBuilder, list7, fill11);
                                // Stores the built vector in the static field and in qrIcon in one
                                // assignment, so this drawing and later ones use the same object.
                                qrIcon = E2.f_2.b = iconBuilder.b();
                            }
                            // The icon's description text is taken from the btn_retry string
                            // resource and its size is 168, the same size the real QR image uses.
                            T.a0_2.a(qrIcon, a.a_2.T(R.string.btn_retry, composer), iconModifier, 0L, composer, 384, 8);
                            // Draws a full-size box filled with the colour p0.s_2.d at 0.8 alpha
                            // over the icon, so the icon shows through only faintly.
                            E.q_2.a(androidx.compose.foundation.a_2.b(boxScope.b(), p0.s_2.b(p0.s_2.d, 0.8F), rectangleShape), composer, 0);
                            i0.r_2 overlayModifier = boxScope.b();
                            // A second full-size box centres the masked-code message on top of the
                            // overlay.
                            F0.I_2 overlayPolicy = E.q_2.e(centerAlignment, false);
                            int overlayKeyHash = composer.P;
                            W.j0_2 overlayLocals = composer.n();
                            i0.r_2 overlayNodeModifier = i0.a_2.d(composer, overlayModifier);
                            if (!hasApplier) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            W.e_2.Y(composer, setMeasurePolicy, overlayPolicy);
                            W.e_2.Y(composer, setLocals, overlayLocals);
                            if (composer.O || !Y6.l_2.a(composer.N(), overlayKeyHash)) {
                                V1.S_2.s(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                            }
                            W.e_2.Y(composer, setModifier, overlayNodeModifier);
                            i0.r_2 maskedTextModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24, 0.0F, 2);
                            o1_2.b(a.a_2.T(R.string.login_qrcode_masked_temporary, composer), maskedTextModifier, 0L, 0L, null, null, null,
                                    0L, null, new b1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                            // These three closes end the overlay box, the QR box and group
                            // 1230272058, in that order, matching how they were opened.
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.Z(1230273520);
                            i0.r_2 imageModifier = androidx.compose.foundation.layout.c_2.i(modifier, 168);
                            // The bitmap is drawn at size 168 with an empty description string.
                            F3.c_2.e(new p0.f_2(qrCode), "", imageModifier, F0.j.b, composer);
                            E.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                            // After a scan the scanned message replaces the scan tip; both are
                            // plain texts placed below the image.
                            if ((Boolean) viewModel.qrScanned.getValue()) {
                                composer.Z(1230274034);
                                o1_2.b(a.a_2.T(R.string.login_scanned, composer), null, 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                composer.q(false);
                            } else {
                                composer.Z(1230274257);
                                o1_2.b(a.a_2.T(R.string.login_qrcode_tip, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                        // Marks that a QR column was emitted, which keeps the fallback progress
                        // indicator below from showing.
                        shown = unit;
                    }
                    composer.q(false);
                    // Reached only when qrCodeBitmap was null, showing the same 96-sized indicator
                    // as the loading state.
                    if (shown == null) {
                        T.S0_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 96), color, 4, 0L, 0, composer, 438, 24);
                    }
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.Z(918998929);
            // The QR-login row appears only when showQrCode holds true and isLoading holds false,
            // so it is hidden for as long as a load is running.
            if ((Boolean) showQrCode.getValue() && !(Boolean) isLoading.getValue()) {
                i0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
                i0.h_2 centerVertically = i0.b_2.k;
                // The row centres its children vertically, so the control and its label line up.
                E.c0_2 rowPolicy = E.a0_2.a(E.l_2.d, centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                W.j0_2 rowLocals = composer.n();
                i0.r_2 rowNodeModifier = i0.a_2.d(composer, rowModifier);
                if (!(applier instanceof W.f_2)) {
                    W.e_2.J();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                W.e_2.Y(composer, setMeasurePolicy, rowPolicy);
                W.e_2.Y(composer, setLocals, rowLocals);
                if (composer.O || !Y6.l_2.a(composer.N(), rowKeyHash)) {
                    V1.S_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                W.e_2.Y(composer, setModifier, rowNodeModifier);
                // The control is passed the current qrLoginEnabled value and a handler built from
                // the view model, so its checked state always follows the view model.
                T.C_2.a((Boolean) viewModel.qrLoginEnabled.getValue(), new T.F0_2(29, viewModel), null, false, null, null, composer, 0);
                // The label is made clickable with its own handler, also built from the view
                // model, so tapping the text acts on the same view model as the control beside it.
                o1_2.b(a.a_2.T(R.string.login_by_qr, composer),
                        androidx.compose.foundation.a_2.e(modifier, false, null, new io.ktor.client.engine.cio.g_2(7, viewModel), 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                composer.q(true);
            }
            // Closes group 918998929, which was opened whether or not the row was shown, keeping
            // the group structure the same in both cases.
            composer.q(false);
            // A fixed 64-high spacer ends the centred column below all content.
            E.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 64));
            // These two closes end the centred column and then the root box, the first two nodes
            // opened in this method.
            composer.q(true);
            composer.q(true);
        }
        // Both the skip path and the full build reach this line, so the caller always gets the
        // same unit value.
        return unit;
    }
}
