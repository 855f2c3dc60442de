// Stand-in for Compose runtime helpers under a readable-looking name, over the W.* stand-in.
package runtime;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return W.e_2.c0(flags);
    }

    /** The context of the composition's coroutines: the main thread. */
    public static Object currentScope(Composer composer) {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    public static Object mutableLongStateOf(long value) {
        return new MutableLongState(value);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, functions.BiTransform block, Object key) {
        W.e_2.e((W.r_2) composer, (s, c) -> block.invoke(s, c), key);
    }

    /** collectAsState: the flow's current value, read so that a change recomposes. */
    public static W.S0_2 collectAsState(Object flow, Composer composer, int changed) {
        return W.e_2.w(flow, (W.r_2) composer, changed);
    }
}
