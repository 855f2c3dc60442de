// Stand-in for the obfuscated Material AnchoredDragScope of an AnchoredDraggableState (only compiled).
package N;

public final class w_2 {
    public final y_2 a;

    public w_2(y_2 state) {
        this.a = state;
    }
}
