/*
 * Value object for one alert row: a SecurityLevel, optional text, an optional close callback, the
 * action label and an optional action callback. Equality and hashing cover all five fields, so
 * instances holding the same callback objects can be used interchangeably as keys. Only the
 * five-argument constructor checks for nulls. The shorter one supplies a null close callback and
 * applies its defaults bit mask before delegating.
 */
package app.agent.env;

import app.actions.ActionRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertItemParams {
    public final SecurityLevel level;
    public final String text;
    public final Function0 onCloseBtnClicked;
    public final String actionText;
    public final Function0 onAction;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof AlertItemParams)) { return false; }

        final AlertItemParams item = (AlertItemParams) obj;

        // Level is compared by identity, while the other four fields use Intrinsics.areEqual,
        // which accepts null on either side.
        if (this.level != item.level) { return false; }
        if (!Intrinsics.areEqual(this.text, item.text)) { return false; }
        if (!Intrinsics.areEqual(this.onCloseBtnClicked, item.onCloseBtnClicked)) { return false; }
        if (!Intrinsics.areEqual(this.actionText, item.actionText)) { return false; }
        if (!Intrinsics.areEqual(this.onAction, item.onAction)) { return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text or callback adds 0. actionText is hashed directly.
        int i = (level.hashCode() * 31 + (text == null ? 0 : text.hashCode())) * 31;
        Function0 function0 = onCloseBtnClicked;
        // actionText needs no null guard because the five-argument constructor rejects a null
        // actionText.
        int i2 = ((i + (function0 == null ? 0 : function0.hashCode())) * 31 + actionText.hashCode()) * 31;
        Function0 function02 = onAction;
        return i2 + (function02 == null ? 0 : function02.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as the word null.
        final StringBuilder sb = new StringBuilder("AlertItemParams(level=");
        sb.append(level);
        sb.append(", text=");
        sb.append(text);
        sb.append(", onCloseBtnClicked=");
        sb.append(onCloseBtnClicked);
        sb.append(", actionText=");
        sb.append(actionText);
        sb.append(", onAction=");
        sb.append(onAction);
        sb.append(")");
        return sb.toString();
    }

    public AlertItemParams(SecurityLevel level, String text, String actionText, ActionRunnable action, int defaults) {
        // Bit 8 of defaults replaces actionText with "" and bit 16 replaces action with null. onCloseBtnClicked
        // is always null from this constructor. For example, defaults = 24 gives "" and no action.
        this(level, text, null, (defaults & 8) != 0 ? "" : actionText, (defaults & 16) != 0 ? null : action);
    }

    public AlertItemParams(SecurityLevel level, String text, Function0 onCloseBtnClicked, String actionText, Function0 onAction) {
        // Only level and actionText are checked, and a null in either throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        this.level = level;
        this.text = text;
        this.onCloseBtnClicked = onCloseBtnClicked;
        this.actionText = actionText;
        this.onAction = onAction;
    }
}
