package app.layout;

/**
 * A merged lambda by variant: 2 is the second dialog's content (of a DialogState), 6 the menu box's modifier
 * element (of an ItemHolder). Their bodies are not in the tree, so they emit nothing.
 */
public final class IndexedLambda extends Y6.n implements app.compose.lambda.ComposableBlock {
    public final int variant;
    public final Object owner;

    public IndexedLambda(int variant, Object owner) {
        super(2);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return K6.C_2.a;
    }
}
