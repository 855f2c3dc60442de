/*
 * Implements one two-argument function whose behavior is chosen by kind: five branches draw dialog
 * UI with androidx.compose (an input field, a padded box, a three-slot column, an activation
 * dialog body and a cross-fade of transition content), and one branch parses the ZIP
 * extended-timestamp extra field. The constructors fill four generic Object fields, and m casts
 * them back to the types its branch expects, so what a field holds depends on kind. Each layout
 * branch emits nodes in one fixed call order and returns unit. The ZIP branch writes into
 * Ref.ObjectRef holders, and its IOException reaches callers unwrapped through sneakyThrow.
 */
package app.common;

import C.u0_2;

import E.c0_2;
import E.d0_2;

import F0.I_2;

import I.e0_2;
import I.f0_2;

import N.Q;
import N.T_2;
import N.a0_2;
import N.d2_2;
import N.p0_2;
import N.q2_2;

import T.A1_2;
import T.J_2;
import T.S0_2;
import T.i0_2;
import T.o1_2;
import T.s1_2;
import T.z1_2;

import V1.S_2;

import W.T0_2;
import W.Y_2;
import W.j0_2;
import W.n0_2;

import android.content.Context;

import java.io.IOException;

import torsavio.ActivationDialogState;

import app.agent2.ApiUrls;

import app.wxlogin.MainModel;

import top.bralezo.ardp.agentpro.R;

import z.v0_2;
import z.x0_2;
import z.y0_2;

/**
 * All fields are final and set once in a constructor, so a given instance always runs the same
 * branch of m.
 */
public final class DialogLambda extends Y6.n implements X6.n {
    /**
     * Selects the branch of m: 0 to 4 have their own cases, and any other value runs the
     * transition cross-fade.
     */
    public final int kind;
    /**
     * owner holds the n0.n for kind 0, the d0_2 for kind 1, the optional top slot for kind 2, the
     * byte source for kind 3, the ActivationDialogState for kind 4 and the z.p0_2 for other kinds;
     * a wrong type fails only as a ClassCastException inside m.
     */
    public final Object owner;
    public final Object content;
    public final Object flow;
    public final Object callback;

    // Box with horizontal padding for the optional leading and trailing slots
    public DialogLambda(X6.n leadingContent, X6.n trailingContent, e0.a_2 boxContent) {
        // Kind 1 is fixed here; leading and trailing contents are only null-checked to choose
        // padding, and boxContent is the only content invoked inside the box.
        super(2);
        this.kind = 1;
        // Case 1 casts this value back to d0_2 when it builds the box modifier.
        this.owner = d0_2.a;
        this.content = leadingContent;
        this.flow = trailingContent;
        this.callback = boxContent;
    }

    public DialogLambda(Object owner, Object content, Object flow, Object callback, int kind) {
        // Generic form for any kind; the caller must pass objects whose types match the casts in
        // the branch that kind selects.
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.flow = flow;
        this.callback = callback;
    }

    // Activation dialog body
    public DialogLambda(ActivationDialogState owner, Y_2 state, Context context, MainModel model) {
        super(2);
        // content receives the Context and flow the Y_2, the reverse of the parameter order; case
        // 4 casts them in exactly this way.
        this.kind = 4;
        this.owner = owner;
        this.flow = state;
        this.content = context;
        this.callback = model;
    }

    @Override
    public final Object m(Object arg1, Object arg2) {
        // One try covers every branch, so a checked IOException from the ZIP branch, or any other
        // Throwable, leaves m unwrapped through sneakyThrow.
        try {
            // Only the cross-fade branch reads zeroAlpha.
            float zeroAlpha = 0.0F;
            // Base modifier that the layout branches extend; unit is the value every branch
            // returns.
            i0.o modifier = i0.o.b;
            K6.C_2 unit = K6.C_2.a;
            Object callback = this.callback;
            Object content = this.content;
            // Starts at 0, so a flags byte without bit 4 leaves the created-time holder untouched.
            int hasCreated = 0;
            Object flow = this.flow;
            Object owner = this.owner;
            switch (this.kind) {
                case 0:
                    {
                        // Text field of an input dialog
                        W.r_2 composer = (W.r_2) arg1;
                        // When the bits masked by 0xb equal 2 and composer.D() is true, only
                        // composer.S() runs and no field is emitted; any other flag value builds
                        // the whole field again.
                        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.D()) {
                            composer.S();
                        } else {
                            // owner must be an n0.n, the same type FocusRequestCoroutine holds; it
                            // goes into the modifier attached to the field.
                            i0.r_2 focusModifier = androidx.compose.ui.focus.a_2.a((n0.n) owner);
                            d2_2 defaults = d2_2.a;
                            T0_2 colorsLocal = T_2.a;
                            // Two colors from the Q value under T_2.a, plus field a of the value
                            // under a0_2.a, are passed to d2_2.d to build the field colors.
                            long firstColor = ((Q) composer.l(colorsLocal)).i();
                            long secondColor = ((Q) composer.l(colorsLocal)).g();
                            p0_2 colors = d2_2.d(firstColor, ((p0.s_2) composer.l(a0_2.a)).a, secondColor, composer, 2097107);
                            DialogState config = (DialogState) content;
                            // The keyboard type comes from the DialogState in content; 7 and 115
                            // are passed as they stand.
                            f0_2 keyboardOptions = new f0_2(config.keyboardType, 7, 115);
                            Y_2 extraState = (Y_2) flow;
                            Y_2 valueState = (Y_2) callback;
                            // Both lambdas take the DialogState and both Y_2 states but in
                            // opposite order: variant 0 here gets (extraState, valueState),
                            // variant 1 for value changes gets (valueState, extraState), so the
                            // order must not be swapped without checking TextFieldChangeLambda.
                            e0_2 keyboardActions = new e0_2(62, new TextFieldChangeLambda(config, extraState, valueState, 0));
                            // The shown value is valueState's current value cast to W0.z_2, so
                            // that state must hold a W0.z_2; it is read on every run of this
                            // branch.
                            q2_2.a((W0.z_2) valueState.getValue(), new TextFieldChangeLambda(config, valueState, extraState, 1), focusModifier, false, false, null, null,
                                    null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composer, 0, 24576);
                        }
                        return unit;
                    }
                case 1:
                    {
                        W.r_2 composer = (W.r_2) arg1;
                        // Mask 3 is used here instead of 0xb; when the masked value is 2 and
                        // composer.D() is true, only composer.S() runs.
                        if ((((Number) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.S();
                        } else {
                            // Start padding is i0_2.c only when the leading content is non-null
                            // and end padding i0_2.c only when the trailing content is non-null;
                            // with a leading but no trailing content the box gets (c, 0, 0, 0).
                            // The base comes from d0_2.a applied to owner and i0.o.b.
                            i0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.l(d0_2.a((d0_2) owner, modifier),
                                    (X6.n) content != null ? i0_2.c : 0, 0.0F, (X6.n) flow != null ? i0_2.c : 0, 0.0F, 10);
                            // Box measure policy with alignment i0.b_2.a and false as its flag.
                            I_2 boxPolicy = E.q_2.e(i0.b_2.a, false);
                            // Hash and locals are read before the node starts and written into it
                            // afterwards, together with the policy and the materialized modifier.
                            int compositeKeyHash = composer.P;
                            j0_2 localMap = composer.n();
                            i0.r_2 materialized = i0.a_2.d(composer, boxModifier);
                            H0.j.C.getClass();
                            H0.n nodeFactory = H0.i_2.b;
                            // Building a node requires composer.a to be a W.f_2; otherwise
                            // W.e_2.J() is called and the branch ends by throwing, so no node is
                            // started.
                            if (!(composer.a instanceof W.f_2)) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            // composer.O picks between passing nodeFactory to composer.m and
                            // calling composer.l0(); the setters below run in both cases.
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            W.e_2.Y(composer, H0.i_2.f, boxPolicy);
                            W.e_2.Y(composer, H0.i_2.e, localMap);
                            H0.h_2 setHash = H0.i_2.i;
                            // The hash is written only when composer.O is true or Y6.l_2.a returns
                            // false for the value from composer.N() and the new hash, so an
                            // unchanged hash is not written again.
                            if (composer.O || !Y6.l_2.a(composer.N(), compositeKeyHash)) {
                                S_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
                            }
                            W.e_2.Y(composer, H0.i_2.c, materialized);
                            ((X6.n) callback).m(composer, 0);
                            // Closes the node after boxContent, invoked just above with 0; leading
                            // and trailing content are never invoked in this branch.
                            composer.q(true);
                        }
                        return unit;
                    }
                // owner is the optional top slot, callback the main slot, content the optional
                // bottom slot, and flow the T.T0_2 whose fields c, b and d color top, main and
                // bottom.
                case 2:
                    {
                        // Dialog content column: optional top slot, main slot, optional bottom slot
                        W.r_2 composer = (W.r_2) arg1;
                        if ((3 & ((Number) arg2).intValue()) == 2 && composer.D()) {
                            composer.S();
                        } else {
                            float tokenValue = V.l_2.a;
                            // Each slot gets its own text style: bottom from A1_2.a(10), top from
                            // V.l_2.d and main from V.l_2.f.
                            Q0.H_2 bottomStyle = A1_2.a(10, composer);
                            Q0.H_2 topStyle = A1_2.a(V.l_2.d, composer);
                            Q0.H_2 middleStyle = A1_2.a(V.l_2.f, composer);
                            // The column modifier adds s1_2.f to the base modifier.
                            i0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, s1_2.f, 0.0F, 2);
                            E.z_2 columnPolicy = E.x_2.a(E.l_2.c, i0.b_2.m, composer, 0);
                            int columnHash = composer.P;
                            j0_2 columnLocals = composer.n();
                            i0.r_2 columnMaterialized = i0.a_2.d(composer, columnModifier);
                            H0.j.C.getClass();
                            H0.n nodeFactory = H0.i_2.b;
                            // Computed once; each nested box below tests this same value before
                            // starting its node.
                            boolean validApplier = composer.a instanceof W.f_2;
                            if (!validApplier) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            // Setter keys are kept in locals so the column and each nested box
                            // write policy, locals, hash and modifier with the same keys.
                            H0.h_2 setMeasurePolicy = H0.i_2.f;
                            W.e_2.Y(composer, setMeasurePolicy, columnPolicy);
                            H0.h_2 setLocals = H0.i_2.e;
                            W.e_2.Y(composer, setLocals, columnLocals);
                            H0.h_2 setHash = H0.i_2.i;
                            if (composer.O || !Y6.l_2.a(composer.N(), columnHash)) {
                                S_2.s(columnHash, composer, columnHash, setHash);
                            }
                            H0.h_2 setModifier = H0.i_2.c;
                            W.e_2.Y(composer, setModifier, columnMaterialized);
                            // Matched by the q(false) right after the optional top box, so the
                            // group opens and closes whether topSlot is null or not, keeping the
                            // call sequence the same in both cases.
                            composer.Y(955016030);
                            i0.i_2 topStart = i0.b_2.a;
                            X6.n topSlot = (X6.n) owner;
                            T.T0_2 slotColors = (T.T0_2) flow;
                            // The top box is emitted only for a non-null owner; with null, no node
                            // is made and the main box follows the column start.
                            if (topSlot != null) {
                                i0.r_2 slotModifier = androidx.compose.foundation.layout.a_2.n(s1_2.g, Float.NaN);
                                I_2 boxPolicy = E.q_2.e(topStart, false);
                                int boxHash = composer.P;
                                j0_2 boxLocals = composer.n();
                                i0.r_2 boxMaterialized = i0.a_2.d(composer, slotModifier);
                                if (!validApplier) {
                                    W.e_2.J();
                                    throw null;
                                }
                                composer.c0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                W.e_2.Y(composer, setMeasurePolicy, boxPolicy);
                                W.e_2.Y(composer, setLocals, boxLocals);
                                if (composer.O || !Y6.l_2.a(composer.N(), boxHash)) {
                                    S_2.s(boxHash, composer, boxHash, setHash);
                                }
                                W.e_2.Y(composer, setModifier, boxMaterialized);
                                // topSlot runs with slotColors.c, wrapped by S_2.h, as content
                                // color and topStyle as text style.
                                n0_2[] providers = new n0_2[2];
                                W.z_2 contentColorLocal = J_2.a;
                                providers[0] = S_2.h(slotColors.c, contentColorLocal);
                                providers[1] = o1_2.a.a(topStyle);
                                W.e_2.b(providers, topSlot, composer, 8);
                                composer.q(true);
                            }
                            composer.q(false);
                            int hasTopSlot = topSlot != null ? 1 : 0;
                            X6.n bottomSlot = (X6.n) content;
                            // With neither top nor bottom slot, the main box uses the base
                            // modifier with s1_2.d; if either exists it gets s1_2.h with padding
                            // argument s1_2.i. A column with only a bottom slot therefore takes
                            // the second form.
                            i0.r_2 slotModifier = hasTopSlot == 0 && (bottomSlot != null ? 1 : 0) == 0
                                    ? androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, s1_2.d, 1)
                                    : androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(s1_2.h,
                                    Float.NaN), 0.0F, 0.0F, 0.0F, s1_2.i, 7);
                            // The main box is always emitted, whatever the optional slots hold.
                            I_2 boxPolicy = E.q_2.e(topStart, false);
                            int middleHash = composer.P;
                            j0_2 boxLocals = composer.n();
                            i0.r_2 boxMaterialized = i0.a_2.d(composer, slotModifier);
                            if (!validApplier) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            W.e_2.Y(composer, setMeasurePolicy, boxPolicy);
                            W.e_2.Y(composer, setLocals, boxLocals);
                            if (composer.O || !Y6.l_2.a(composer.N(), middleHash)) {
                                S_2.s(middleHash, composer, middleHash, setHash);
                            }
                            W.e_2.Y(composer, setModifier, boxMaterialized);
                            n0_2[] providers = new n0_2[2];
                            W.z_2 contentColorLocal = J_2.a;
                            // Main content gets slotColors.b and middleStyle.
                            providers[0] = S_2.h(slotColors.b, contentColorLocal);
                            W.z_2 textStyleLocal = o1_2.a;
                            providers[1] = textStyleLocal.a(middleStyle);
                            W.e_2.b(providers, (X6.n) callback, composer, 8);
                            composer.q(true);
                            // Matched by the first q(false) after the bottom box, wrapping the
                            // optional bottom slot the same way as the top one.
                            composer.Y(955039618);
                            if (bottomSlot != null) {
                                i0.r_2 bottomModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(s1_2.j),
                                        0.0F, 0.0F, 0.0F, s1_2.k, 7);
                                I_2 bottomPolicy = E.q_2.e(topStart, false);
                                int bottomHash = composer.P;
                                j0_2 bottomLocals = composer.n();
                                i0.r_2 bottomMaterialized = i0.a_2.d(composer, bottomModifier);
                                if (!validApplier) {
                                    W.e_2.J();
                                    throw null;
                                }
                                composer.c0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                W.e_2.Y(composer, setMeasurePolicy, bottomPolicy);
                                W.e_2.Y(composer, setLocals, bottomLocals);
                                if (composer.O || !Y6.l_2.a(composer.N(), bottomHash)) {
                                    S_2.s(bottomHash, composer, bottomHash, setHash);
                                }
                                W.e_2.Y(composer, setModifier, bottomMaterialized);
                                // Bottom content gets slotColors.d wrapped directly in p0.s_2
                                // rather than through S_2.h, with bottomStyle.
                                W.e_2.b(new n0_2[]{contentColorLocal.a(new p0.s_2(slotColors.d)), textStyleLocal.a(bottomStyle)}, bottomSlot, composer, 8);
                                composer.q(true);
                            }
                            composer.q(false);
                            // Closes the column node started before the top slot.
                            composer.q(true);
                        }
                        return unit;
                    }
                // arg1 is the extra field's header id and arg2 its data size; owner supplies the
                // bytes, and content, flow and callback are Ref.ObjectRef holders for the
                // modified, accessed and created times.
                case 3:
                    {
                        // ZIP extended timestamp extra field
                        int headerId = ((Number) arg1).intValue();
                        long dataSize = ((Number) arg2).longValue();
                        // Only header id 21589 is parsed; any other id returns unit without
                        // consuming a byte.
                        if (headerId == 21589) {
                            // At least one byte is needed for the flags byte, so a size of 0
                            // throws before anything is read.
                            if (dataSize < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            Z8.i_2 source = (Z8.i_2) owner;
                            // Bit 1 marks a modified time, bit 2 an accessed time and bit 4 a
                            // created time; other bits are ignored.
                            byte flags = source.readByte();
                            int hasModified;
                            if ((flags & 1) == 1) {
                                hasModified = 1;
                            } else {
                                hasModified = 0;
                            }
                            int hasAccessed;
                            if ((flags & 2) == 2) {
                                hasAccessed = 1;
                            } else {
                                hasAccessed = 0;
                            }
                            if ((flags & 4) == 4) {
                                hasCreated = 1;
                            }
                            long requiredSize;
                            // requiredSize counts the flags byte plus 4 bytes per time present:
                            // flags 0x05 gives 1 + 4 for modified, then 4 more for created, so 9,
                            // and a data size of 5 then throws.
                            if (hasModified != 0) {
                                requiredSize = 5L;
                            } else {
                                requiredSize = 1L;
                            }
                            if (hasAccessed != 0) {
                                requiredSize += 4L;
                            }
                            // A size above the requirement passes; only the flagged times are read
                            // and any remaining bytes stay unread here.
                            if (dataSize < (hasCreated != 0 ? requiredSize + 4L : requiredSize)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            // Reads are sequential, so the modified, accessed, created order
                            // decides which holder gets which value; each value from source.F() is
                            // multiplied by 1000 and boxed into the holder's element.
                            if (hasModified != 0) {
                                Long millis = source.F() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) content).element = millis;
                            }
                            if (hasAccessed != 0) {
                                Long millis = source.F() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) flow).element = millis;
                            }
                            if (hasCreated != 0) {
                                Long millis = source.F() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) callback).element = millis;
                            }
                        }
                        return unit;
                    }
                // owner is the ActivationDialogState, flow the busy Y_2, content the Context and
                // callback the MainModel.
                case 4:
                    {
                        W.r_2 composer = (W.r_2) arg1;
                        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.D()) {
                            composer.S();
                        } else if (!(Boolean) ((ActivationDialogState) owner).activated.getValue()) {
                            // While flow holds true only the progress row is shown; otherwise the
                            // description and notice are shown.
                            if ((Boolean) ((Y_2) flow).getValue()) {
                                // Progress indicator while busy
                                composer.Z(-1198830596);
                                // The row policy uses E.l_2.d and i0.b_2.j, and its modifier adds
                                // padding value 24 to c_2.a.
                                i0.r_2 layoutModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a,
                                        0.0F, 24, 0.0F, 0.0F, 13);
                                c0_2 layoutPolicy = E.a0_2.a(E.l_2.d, i0.b_2.j, composer, 6);
                                int compositeKeyHash = composer.P;
                                j0_2 localMap = composer.n();
                                i0.r_2 materialized = i0.a_2.d(composer, layoutModifier);
                                H0.j.C.getClass();
                                H0.n nodeFactory = H0.i_2.b;
                                if (!(composer.a instanceof W.f_2)) {
                                    W.e_2.J();
                                    throw null;
                                }
                                composer.c0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                W.e_2.Y(composer, H0.i_2.f, layoutPolicy);
                                W.e_2.Y(composer, H0.i_2.e, localMap);
                                H0.h_2 setHash = H0.i_2.i;
                                if (composer.O || !Y6.l_2.a(composer.N(), compositeKeyHash)) {
                                    S_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
                                }
                                W.e_2.Y(composer, H0.i_2.c, materialized);
                                // S0_2.a gets size 48 on the base modifier and color field f of
                                // the T.D_2 value under T.F_2.a.
                                S0_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 48), ((T.D_2) composer.l(T.F_2.a)).f, 0.0F,
                                        0L, 0, composer, 6, 28);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                // Description with the service address and notice
                                composer.Z(-1198830084);
                                Q0.f_2 description = U8.d_2.F(R.string.activate_dlg_desc, L8.a_2.r(composer),
                                        new Object[]{q8.h_2.C0("http://", q8.h_2.C0("https://", ApiUrls.getRequestUrl()))}, composer, 576);
                                E.z_2 columnPolicy = E.x_2.a(E.l_2.c, i0.b_2.m, composer, 0);
                                int compositeKeyHash = composer.P;
                                j0_2 localMap = composer.n();
                                i0.r_2 materialized = i0.a_2.d(composer, modifier);
                                H0.j.C.getClass();
                                H0.n nodeFactory = H0.i_2.b;
                                if (!(composer.a instanceof W.f_2)) {
                                    W.e_2.J();
                                    throw null;
                                }
                                composer.c0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                W.e_2.Y(composer, H0.i_2.f, columnPolicy);
                                W.e_2.Y(composer, H0.i_2.e, localMap);
                                H0.h_2 setHash = H0.i_2.i;
                                if (composer.O || !Y6.l_2.a(composer.N(), compositeKeyHash)) {
                                    S_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
                                }
                                W.e_2.Y(composer, H0.i_2.c, materialized);
                                T0_2 typographyLocal = A1_2.a;
                                // Description text uses typography style j; the C.i_2 built from
                                // the description, the Context in content and the MainModel in
                                // callback, with 22, is passed to F3.c_2.c along with it.
                                F3.c_2.c(description, null, ((z1_2) composer.l(typographyLocal)).j, false, 0, 0, null,
                                        new C.i_2(description, (Context) content, (MainModel) callback, 22), composer, 0, 122);
                                E.e_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
                                String notice = a.a_2.T(R.string.activate_dlg_notice, composer);
                                Q0.H_2 noticeStyle = ((z1_2) composer.l(typographyLocal)).l;
                                // Notice text uses color field s and typography style l.
                                o1_2.b(notice, null, ((T.D_2) composer.l(T.F_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, noticeStyle, composer, 0, 0, 65530);
                                // q(true) closes the column and q(false) the group opened with key
                                // -1198830084.
                                composer.q(true);
                                composer.q(false);
                            }
                        }
                        return unit;
                    }
                // owner is the z.p0_2 transition, flow the state this content belongs to, content
                // the z.z_2 animation spec and callback the X6.o content.
                default:
                    {
                        // Cross-fades the content by the state's visibility in the transition
                        W.r_2 composer = (W.r_2) arg1;
                        if ((((Number) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.S();
                        } else {
                            x0_2 floatConverter = y0_2.a;
                            z.p0_2 transition = (z.p0_2) owner;
                            Object currentState = transition.a.T0();
                            composer.Y(-438678252);
                            // Alpha is 1 when Y6.l_2.a holds for the current state and flow, else
                            // 0; for a change from A to B with flow B, initial 0 and target 1 fade
                            // the content in, while with flow A the values reverse and it fades
                            // out.
                            float currentAlpha = Y6.l_2.a(currentState, flow) ? 1.0F : 0.0F;
                            composer.q(false);
                            Float initialValue = currentAlpha;
                            Object targetState = transition.d.getValue();
                            composer.Y(-438678252);
                            // Target alpha uses the same test on transition.d's value.
                            float targetAlpha = Y6.l_2.a(targetState, flow) ? 1.0F : zeroAlpha;
                            composer.q(false);
                            Float targetValue = targetAlpha;
                            transition.f();
                            composer.Y(438406499);
                            composer.q(false);
                            // v0_2.b animates between the two alphas with the spec from content
                            // and the y0_2.a converter.
                            z.n0_2 alphaAnimation = v0_2.b(transition, initialValue, targetValue, (z.z_2) content, floatConverter, composer, 0);
                            boolean changed = composer.g(alphaAnimation);
                            Object layerBlock = composer.N();
                            // A new u0_2 block is built and stored with i0 only when
                            // composer.g(alphaAnimation) is true or the slot holds W.n.a;
                            // otherwise the stored block is reused, so the layer modifier keeps
                            // the same block across passes.
                            if (changed || layerBlock == W.n.a) {
                                layerBlock = new u0_2(alphaAnimation, 3);
                                composer.i0(layerBlock);
                            }
                            i0.r_2 layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, (X6.k_2) layerBlock);
                            I_2 boxPolicy = E.q_2.e(i0.b_2.a, false);
                            int compositeKeyHash = composer.P;
                            j0_2 localMap = composer.n();
                            i0.r_2 materialized = i0.a_2.d(composer, layerModifier);
                            H0.j.C.getClass();
                            H0.n nodeFactory = H0.i_2.b;
                            if (!(composer.a instanceof W.f_2)) {
                                W.e_2.J();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            W.e_2.Y(composer, H0.i_2.f, boxPolicy);
                            W.e_2.Y(composer, H0.i_2.e, localMap);
                            H0.h_2 setHash = H0.i_2.i;
                            if (composer.O || !Y6.l_2.a(composer.N(), compositeKeyHash)) {
                                S_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
                            }
                            W.e_2.Y(composer, H0.i_2.c, materialized);
                            ((X6.o) callback).k(flow, composer, 0);
                            // Closes the box after callback is invoked with flow as its first
                            // argument, so the content receives the state it is drawn for.
                            composer.q(true);
                        }
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the caught Throwable, such as the IOException
        // from the ZIP branch, is thrown as is; the RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
