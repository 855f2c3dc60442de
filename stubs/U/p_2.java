// Stand-in for the obfuscated Material 3 internal AnchoredDraggableState (only compiled).
package U;

public final class p_2 {
    public final W.c0_2 m = new W.c0_2(0f);

    /** newOffsetForDelta: the offset moved by delta. */
    public float f(float delta) {
        return m.g() + delta;
    }
}
