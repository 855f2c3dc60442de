// Stand-in for the obfuscated Compose runtime's merged static helpers.
package W;

public final class e_2 {
    private e_2() {
    }

    /** mutableStateOf(value, policy) */
    public static Y_2 P(Object value, T_2 policy) {
        return new g0_2(value, policy);
    }

    /** updateChangedFlags: the stand-in keeps no change flags, so they pass through. */
    public static int c0(int flags) {
        return flags;
    }

    /** invalidApplier */
    public static void J() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set: applies a setter (measure policy, locals, modifier, key hash) to the node being emitted. */
    public static void Y(r_2 composer, H0.h_2 setter, Object value) {
        setter.m(composer.currentNode(), value);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(n0_2[] values, X6.n content, r_2 composer, int changed) {
        composer.push(values);
        content.m(composer, 0);
        composer.pop();
    }

    /** LaunchedEffect(key, block): the host launches block once per key. */
    public static void e(r_2 composer, X6.n block, Object key) {
        composer.effects.add(new Object[] {key, block});
    }

    /** collectAsState(flow): the state flow's current value; the host recomposes when it changes. */
    public static S0_2 w(Object flow, r_2 composer, int changed) {
        composer.flows.add(flow);
        return () -> ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
    }

    /** composeRuntimeError */
    public static void z(String message) {
        throw new IllegalStateException(message);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(n0_2 value, X6.n content, r_2 composer, int changed) {
        b(new n0_2[] {value}, content, composer, changed);
    }

    /** composeRuntimeError */
    public static Void y(String message) {
        throw new IllegalStateException(message);
    }

    /** removeRange of the invalidations (only compiled). */
    public static void r(Object invalidations, int start, int end) {
    }

    /** mutableLongStateOf(value) */
    public static e0_2 O(long value) {
        return new e0_2(value);
    }

    /** rememberCompositionContext: the stand-in has no sub-compositions to parent. */
    public static Object T(r_2 composer) {
        return composer;
    }

    /** LaunchedEffect(key1, key2, block): the host launches block once per pair of keys. */
    public static void f(Object key1, Object key2, X6.n block, r_2 composer) {
        composer.effects.add(new Object[] {java.util.Arrays.asList(key1, key2), block});
    }

    /** DisposableEffect(key, effect) (only compiled: its case has no caller). */
    public static void c(Object key, X6.k_2 effect, r_2 composer) {
        throw new UnsupportedOperationException();
    }
}
