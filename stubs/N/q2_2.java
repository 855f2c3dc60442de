// Stand-in for the obfuscated Material TextField composable: records a text field.
package N;

public final class q2_2 {
    private q2_2() {
    }

    public static void a(W0.z_2 value, X6.k_2 onValueChange, i0.r_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, I.f0_2 keyboardOptions, I.e0_2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, p0_2 colors, W.r_2 composer, int changed, int changed1) {
        // Unlike Material's TextField, nothing is drawn; label, enabled, colours and such are
        // ignored.
        host.Node node = new host.Node("textfield", null, onValueChange, 0L);
        node.value = value;
        node.modifier = modifier;
        node.keyboardActions = keyboardActions;
        composer.record(node);
    }
}
