// Stand-in for an obfuscated copy of Compose's ComposableLambdaImpl: a composable body of up to three arguments.
package e0;

public final class a_2 implements X6.n, X6.o {
    private final Object block;

    public a_2(Object block) {
        this.block = block;
    }

    public a_2(int key, Object block, boolean tracked) {
        this.block = block;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object k(Object first, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(first, composer, changed);
    }

    /** The wrapped body (a real composable's holder where real Compose content sits in a slot). */
    public Object block() {
        return block;
    }
}
