// Stand-in for Material's anchored-draggable sheet state under a readable-looking name: a vertical offset;
// offsets are packed as Compose packs Offset (x in the high, y in the low float bits).
package app.ui;

public final class DragState {
    public Object anchors;
    public float offset;

    /** Offset(0, y) */
    public long toLongOffset(float y) {
        return Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** the vertical axis' value */
    public float offsetToDp(float value) {
        return value;
    }

    /** y of a packed Offset */
    public float toPixels(Object offset) {
        return Float.intBitsToFloat((int) (long) (Long) offset);
    }

    /** Drags by the offset's y; answers the consumed Offset. */
    public static Object dragTo$default(DragState state, Object anchors, long offset, int mask) {
        state.offset += Float.intBitsToFloat((int) offset);
        return offset;
    }
}
