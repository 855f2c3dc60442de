/*
 * Wraps one of two deferred actions, chosen by the constructor that built it. The first
 * constructor makes a throttle that runs a callback only after an interval has passed since its
 * last run, tracked in a shared ThrottleState. The second places a node's placeable at a stored
 * position. It uses a scope found from the node, or from the owner's getPlacementScope() when none
 * is found.
 */
package app.common;

import F0.Q;

import H0.M_2;
import H0.O;
import H0.P;
import H0.c0_2;
import H0.i0_2;

public final class ThrottledAction extends Y6.n implements X6.a_2 {

    public final int variant;
    public final Object receiver;

    /**
     * This is an interval compared with System.currentTimeMillis() differences in variant 0, and
     * the position handed to Q.e in variant 1.
     */
    public final long param;

    public final Object callback;

    public ThrottledAction(ThrottleState throttleState, long interval, f1.f_2 action) {
        super(0);
        this.variant = 0;
        this.receiver = throttleState;
        this.param = interval;
        this.callback = action;
    }

    @Override
    public final Object f() {
        Q placementScope;
        int kind = this.variant;
        switch (kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                ThrottleState throttleState = (ThrottleState) this.receiver;
                // Runs the action only when more than the interval has passed since the last run.
                if (currentTimeMillis - ((Number) throttleState.lastTime).longValue() > this.param) {
                    // Example: with lastTime 1000 and interval 500, a call at 1400 (gap 400) is
                    // skipped, at 1500 (gap exactly 500) is still skipped, and at 1600 it runs and
                    // lastTime becomes 1600. Because lastTime is stored before the callback, for a
                    // non-negative interval a call made from inside the callback is skipped.
                    throttleState.lastTime = Long.valueOf(currentTimeMillis);
                    ((X6.a_2) this.callback).f();
                }
                return K6.C_2.a;
            default:
                M_2 node = (M_2) this.receiver;
                placementScope = null;
                // The scope is read from field i of an O value. It comes directly from node.a().o
                // when H0.f_2.o(node.a) is true, and otherwise from S0() on node.a().o when that
                // is non-null.
                if (H0.f_2.o(node.a)) {
                    O lookahead = node.a().o;
                    placementScope = lookahead != null ? lookahead.i : null;
                } else {
                    c0_2 coordinator = node.a().o;
                    if (coordinator != null) {
                        O lookahead = coordinator.S0();
                        placementScope = lookahead != null ? lookahead.i : null;
                    }
                }
                // If neither path yields a scope, the owner's placement scope is used.
                if (placementScope == null) {
                    placementScope = ((I0.x_2) this.callback).getPlacementScope();
                }
                P placeable = node.a().S0();
                Y6.l_2.c(placeable);
                Q.e(placementScope, placeable, this.param);
                return K6.C_2.a;
        }
    }

    /**
     * Reuses the param field for the position and keeps the owner in callback, which is read only
     * when no node scope is found.
     */
    public ThrottledAction(M_2 node, i0_2 owner, long position) {
        super(0);
        this.variant = 1;
        this.receiver = node;
        this.callback = owner;
        this.param = position;
    }
}
