// Stand-in for an obfuscated copy of Compose animation's AnimatedContentTransitionScopeImpl (d: target sizes; only compiled).
package y;

public final class h_2 {
    public final Targets d = new Targets();

    /** The target-size map: i(key, value) puts. */
    public static final class Targets {
        public void i(Object key, Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
