// Stand-in for an obfuscated copy of Compose's Transition: a its current state, d its target state.
package z;

public final class p0_2 {
    public final Current a;
    public final W.g0_2 d;

    public p0_2(Object initial) {
        this.a = new Current(initial);
        this.d = (W.g0_2) W.e_2.P(initial, W.T_2.f);
    }

    /** The transition's current state. */
    public static final class Current {
        private final Object state;

        Current(Object state) {
            this.state = state;
        }

        public Object T0() {
            return state;
        }

        /** currentState */
        public Object c() {
            return state;
        }
    }

    /** Marks the transition as animating (the stand-in runs no animations); gives its current state. */
    public Current f() {
        return a;
    }
}
