// Stand-in for an obfuscated copy of Material3's AnchoredDraggableState (h: the current value's state).
package T;

public final class f1_2 {
    public W.Y_2 h;
}
