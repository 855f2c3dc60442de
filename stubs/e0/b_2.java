// Stand-in for the obfuscated Compose ComposableLambdaKt: wraps a composable body (b: composableLambda, c: rememberComposableLambda).
package e0;

public final class b_2 {
    private b_2() {
    }

    public static a_2 b(int key, W.r_2 composer, Object block) {
        return new a_2(key, block, true);
    }

    public static a_2 c(int key, W.r_2 composer, Object block) {
        return new a_2(key, block, true);
    }
}
