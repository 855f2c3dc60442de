// Stand-in for the obfuscated Material3 DropdownMenuItem: records a button and runs its text.
package T;

public final class l_2 {
    private l_2() {
    }

    public static void a(e0.a_2 text, X6.a_2 onClick, i0.r_2 modifier, X6.n leadingIcon, X6.n trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, W.r_2 composer, int changed) {
        composer.openNode(new host.Node("button", null, onClick, 0L));
        text.m(composer, 0);
        composer.closeNode();
    }
}
