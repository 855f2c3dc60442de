// Stand-in for the obfuscated Material IconButton: recorded as a button around its content.
package N;

public final class V0_2 {
    private V0_2() {
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, i0.r_2 modifier, boolean enabled, Object interactionSource, Object content,
            W.r_2 composer, int changed) {
        composer.openNode(new host.Node("button", null, (X6.a_2) onClick::invoke, 0L));
        ((X6.n) content).m(composer, 0);
        composer.closeNode();
    }
}
