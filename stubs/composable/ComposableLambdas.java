// Stand-in for Compose's ComposableLambdaKt under a readable-looking name: the lambda itself is the body.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object create(int key, runtime.Composer composer, Object lambda) {
        return lambda;
    }
}
