/*
 * Applies a float delta to one of two state objects chosen by $type. For type 0, the delta is
 * added to the current offset, which counts as 0 when NaN, and passed with bounds from L6.o.I0 and
 * L6.o.H0 over the anchor values to w2.s_2.P. The result is written to the owner's i value and its
 * j value is reset to 0. Any other type forwards sliderState.f(delta) to U.o.a.
 */
package app.drawer;

import N.w_2;
import N.y_2;

public final class ProgressUpdater {
    public final int $type;
    public final Object $value$1;

    public ProgressUpdater(int i, Object obj) {
        this.$type = i;
        this.$value$1 = obj;
    }

    public final void applyOffset(float f) {
        switch (this.$type) {
            case 0:
                {
                    y_2 state = (y_2) this.$value$1;
                    w_2 dragScope = state.m;
                    W.c0_2 offset = state.i;
                    // E.g. a NaN offset with a delta of 5 gives 5, and an offset of 10 with a
                    // delta of 5 gives 15.
                    float newOffset = (Float.isNaN(offset.g()) ? 0.0F : offset.g()) + f;
                    Float minAnchor = L6.o.I0((Iterable) state.d().a.values());
                    // With an empty anchor map, both bounds become NaN before being passed to
                    // w2.s_2.P.
                    float lowerBound = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
                    Float maxAnchor = L6.o.H0((Iterable) state.d().a.values());
                    float clamped = w2.s_2.P(newOffset, lowerBound, maxAnchor != null ? maxAnchor.floatValue() : Float.NaN);
                    y_2 owner = dragScope.a;
                    owner.i.i(clamped);
                    owner.j.i(0.0F);
                    return;
                }
            default:
                {
                    U.p_2 sliderState = (U.p_2) this.$value$1;
                    U.o.a(sliderState.m, sliderState.f(f));
                    return;
                }
        }
    }
}
