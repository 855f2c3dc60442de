// Stand-in for an obfuscated Material3 merged lambda (variant 3: a popup's current content; only compiled).
package T;

public final class P0_2 implements X6.n {
    private final W.Y_2 content;

    public P0_2(W.Y_2 content, int variant) {
        this.content = content;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, changed);
    }
}
