// Stand-in for Compose's ComposableLambdaKt under a readable-looking name: the lambda itself is the body.
package app.compose.lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambda(int key, app.compose.runtime.Composer composer, Object lambda) {
        return (ComposableBlock) lambda;
    }

    public static ComposableBlock restartableLambda(int key, app.compose.runtime.Composer composer, Object lambda) {
        return (ComposableBlock) lambda;
    }
}
