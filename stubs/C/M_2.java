// Stand-in for the obfuscated foundation DragGestureNode: its drag-event channel (only compiled).
package C;

public final class M_2 {
    /** A channel's trySend. */
    public interface Channel {
        Object y(Object element);
    }

    /** The channel of drag events, while the gesture runs. */
    public Channel t;
}
