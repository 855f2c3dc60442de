// Stand-in for the obfuscated Material AnchoredDraggableState (only compiled: app.drawer's copies have no caller).
package N;

import java.util.HashMap;
import java.util.Map;

public final class y_2 {
    /** The anchors: each value's offset. */
    public static final class Anchors {
        public final Map<Object, Float> a = new HashMap<>();
    }

    /** offset */
    public final W.c0_2 i = new W.c0_2(Float.NaN);
    /** lastVelocity */
    public final W.c0_2 j = new W.c0_2(0f);
    /** the drag scope */
    public final w_2 m = new w_2(this);
    private final Anchors anchors = new Anchors();

    public y_2(I0_2 initialValue, x0_2 positionalThreshold, L6.w_2 velocityThreshold, z.w0_2 animationSpec,
            X6.k_2 confirmValueChange) {
    }

    /** getAnchors */
    public Anchors d() {
        return anchors;
    }
}
