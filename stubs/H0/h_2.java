// Stand-in for an obfuscated ComposeUiNode property setter: m(node, value) applies value to a host.Node.
package H0;

public final class h_2 implements X6.n {
    private final java.util.function.BiConsumer<host.Node, Object> apply;

    h_2(java.util.function.BiConsumer<host.Node, Object> apply) {
        this.apply = apply;
    }

    @Override
    public Object m(Object node, Object value) {
        apply.accept((host.Node) node, value);
        return K6.C_2.a;
    }
}
