/*
 * Holds the mutable settings of a confirm dialog: a show-state holder, title, description,
 * optional tags, up to two confirm buttons and a cancel button with their labels and actions, a
 * modal flag and two font sizes. The constructor uses a bitmask to decide which arguments fall
 * back to defaults. reset() puts every field back to a blank state and sets the show state to
 * false. DialogDismissLambda runs the stored actions and sets showState to false, while
 * DialogButtonTextLambda reads the labels and descfontSize. equals, hashCode and toString cover
 * all thirteen fields.
 */
package app.common;

import W.T_2;
import W.Y_2;

import java.util.List;

public final class ConfirmDialogParams {

    /**
     * Final, so reset() changes the holder's value instead of replacing the holder, and the
     * dismiss lambdas set this same holder to false.
     */
    public final Y_2 showState;

    public String title;

    public CharSequence desc;

    public List tags;

    /**
     * When null, DialogButtonTextLambda shows the R.string.btn_confirm resource instead.
     */
    public String confirmBtnText;

    public X6.a_2 onConfirm;

    /**
     * DialogButtonTextLambda variant 1 has no resource fallback for this label and passes it to
     * Y6.l_2.c before drawing it.
     */
    public String confirmBtn2Text;

    public X6.a_2 onConfirm2;

    /**
     * When null, DialogButtonTextLambda variant 0 shows the R.string.btn_cancel resource instead.
     */
    public String cancelBtnText;

    public X6.a_2 onCancel;

    /**
     * When true, DialogDismissLambda variant 0 leaves showState unchanged but still runs onCancel.
     */
    public boolean isModal;

    public long titleFontSize;

    /**
     * Used as the text size of all three button labels in DialogButtonTextLambda, not only of the
     * description.
     */
    public long descfontSize;

    // Each set bit of defaultsMask makes the matching argument fall back to its default value.
    public ConfirmDialogParams(Y_2 showState, String title, CharSequence desc, String confirmBtnText, X6.a_2 onConfirm, long descfontSize, int defaultsMask) {
        String titleValue;
        CharSequence descValue;
        String confirmTextValue;
        X6.a_2 onConfirmValue;
        // Bit 1 replaces showState with a new holder built by W.e_2.P from Boolean.FALSE. Only
        // bits 1, 2, 4, 16, 32 and 4096 are read, so bit 8 and the others in between have no
        // effect here. Example: mask 4 | 4096 = 4100 keeps the given title, sets desc to "" and
        // uses the default description size.
        if ((defaultsMask & 1) != 0) {
            showState = W.e_2.P(Boolean.FALSE, T_2.f);
        }
        if ((defaultsMask & 2) != 0) {
            titleValue = null;
        } else {
            titleValue = title;
        }
        if ((defaultsMask & 4) != 0) {
            descValue = "";
        } else {
            descValue = desc;
        }
        if ((defaultsMask & 16) != 0) {
            confirmTextValue = null;
        } else {
            confirmTextValue = confirmBtnText;
        }
        if ((defaultsMask & 32) != 0) {
            onConfirmValue = DefaultDialogActions.EMPTY_ACTION;
        } else {
            onConfirmValue = onConfirm;
        }
        // The title size is always the default from q8.i_2.z(18), because the constructor takes no
        // title size argument.
        long titleSize = q8.i_2.z(18);
        long descSize = (defaultsMask & 4096) != 0 ? q8.i_2.z(18) : descfontSize;
        // The checks run after defaults are applied, so a null argument whose default bit is set
        // has already been replaced when it reaches Y6.l_2.f.
        Y6.l_2.f(showState, "showState");
        Y6.l_2.f(descValue, "desc");
        Y6.l_2.f(onConfirmValue, "onConfirm");
        this.showState = showState;
        this.title = titleValue;
        this.desc = descValue;
        // Tags, the second confirm button, the cancel button and modality start unset and can only
        // be changed through the public fields.
        this.tags = null;
        this.confirmBtnText = confirmTextValue;
        this.onConfirm = onConfirmValue;
        this.confirmBtn2Text = null;
        this.onConfirm2 = null;
        this.cancelBtnText = null;
        this.onCancel = null;
        this.isModal = false;
        this.titleFontSize = titleSize;
        this.descfontSize = descSize;
    }

    public final void reset() {
        // The existing holder is kept and set to false, so any code sharing this holder sees the
        // change.
        this.showState.setValue(Boolean.FALSE);
        // Unlike the constructor defaults, reset() sets title to "" rather than null, and sets
        // onConfirm to DefaultDialogActions.RESET_ACTION rather than EMPTY_ACTION.
        this.title = "";
        this.desc = "";
        this.tags = null;
        this.confirmBtnText = null;
        this.onConfirm = DefaultDialogActions.RESET_ACTION;
        this.confirmBtn2Text = null;
        this.onConfirm2 = null;
        this.cancelBtnText = null;
        this.onCancel = null;
        this.isModal = false;
        this.titleFontSize = q8.i_2.z(18);
        this.descfontSize = q8.i_2.z(18);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDialogParams)) {
            return false;
        }
        ConfirmDialogParams confirmDialogParams = (ConfirmDialogParams) other;
        // Object fields are compared with Y6.l_2.a, isModal with ==, and the two sizes with
        // c1.m_2.a, in the same field order that hashCode uses.
        return Y6.l_2.a(this.showState, confirmDialogParams.showState) && Y6.l_2.a(this.title, confirmDialogParams.title) && Y6.l_2.a(this.desc, confirmDialogParams.desc) && Y6.l_2.a(this.tags, confirmDialogParams.tags) && Y6.l_2.a(this.confirmBtnText, confirmDialogParams.confirmBtnText) && Y6.l_2.a(this.onConfirm, confirmDialogParams.onConfirm) && Y6.l_2.a(this.confirmBtn2Text, confirmDialogParams.confirmBtn2Text) && Y6.l_2.a(this.onConfirm2, confirmDialogParams.onConfirm2) && Y6.l_2.a(this.cancelBtnText, confirmDialogParams.cancelBtnText) && Y6.l_2.a(this.onCancel, confirmDialogParams.onCancel) && this.isModal == confirmDialogParams.isModal && c1.m_2.a(this.titleFontSize, confirmDialogParams.titleFontSize) && c1.m_2.a(this.descfontSize, confirmDialogParams.descfontSize);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field hash and multiplies by 31. A null title, tag list, label or
        // optional action adds 0, while showState, desc and onConfirm are hashed directly. The
        // result changes whenever a public field is reassigned.
        int hash = this.showState.hashCode() * 31;
        String titleText = this.title;
        int hash2 = (this.desc.hashCode() + ((hash + (titleText == null ? 0 : titleText.hashCode())) * 31)) * 31;
        List tagList = this.tags;
        int hash3 = (hash2 + (tagList == null ? 0 : tagList.hashCode())) * 31;
        String confirmText = this.confirmBtnText;
        int hash4 = (this.onConfirm.hashCode() + ((hash3 + (confirmText == null ? 0 : confirmText.hashCode())) * 31)) * 31;
        String confirm2Text = this.confirmBtn2Text;
        int hash5 = (hash4 + (confirm2Text == null ? 0 : confirm2Text.hashCode())) * 31;
        X6.a_2 confirm2Action = this.onConfirm2;
        int hash6 = (hash5 + (confirm2Action == null ? 0 : confirm2Action.hashCode())) * 31;
        String cancelText = this.cancelBtnText;
        int hash7 = (hash6 + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        X6.a_2 cancelAction = this.onCancel;
        int hash8 = (((hash7 + (cancelAction != null ? cancelAction.hashCode() : 0)) * 31) + (this.isModal ? 1 : 0)) * 31;
        // The title size is folded in through y.o.d with factor 31, and descfontSize is added last
        // with Long.hashCode.
        return Long.hashCode(this.descfontSize) + y.o.d(this.titleFontSize, hash8, 31);
    }

    @Override
    public final String toString() {
        Y_2 state = this.showState;
        String titleText = this.title;
        CharSequence descText = this.desc;
        List tagList = this.tags;
        String confirmText = this.confirmBtnText;
        X6.a_2 confirmAction = this.onConfirm;
        String confirm2Text = this.confirmBtn2Text;
        X6.a_2 confirm2Action = this.onConfirm2;
        String cancelText = this.cancelBtnText;
        X6.a_2 cancelAction = this.onCancel;
        boolean modal = this.isModal;
        // Both sizes are formatted through c1.m_2.d rather than appended as raw longs.
        String titleSizeText = c1.m_2.d(this.titleFontSize);
        String descSizeText = c1.m_2.d(this.descfontSize);
        StringBuilder sb = new StringBuilder("ConfirmDialogParams(showState=");
        sb.append(state);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(", desc=");
        sb.append((Object) descText);
        sb.append(", tags=");
        sb.append(tagList);
        sb.append(", confirmBtnText=");
        sb.append(confirmText);
        sb.append(", onConfirm=");
        sb.append(confirmAction);
        sb.append(", confirmBtn2Text=");
        sb.append(confirm2Text);
        sb.append(", onConfirm2=");
        sb.append(confirm2Action);
        sb.append(", cancelBtnText=");
        sb.append(cancelText);
        sb.append(", onCancel=");
        sb.append(cancelAction);
        sb.append(", isModal=");
        sb.append(modal);
        sb.append(", titleFontSize=");
        sb.append(titleSizeText);
        sb.append(", descfontSize=");
        sb.append(descSizeText);
        sb.append(")");
        return sb.toString();
    }
}
