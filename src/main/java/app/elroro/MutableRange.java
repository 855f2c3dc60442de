/*
 * Two public mutable ints; toString prints start first, then end.
 */
package app.elroro;

public final class MutableRange {
    public int end;
    public int start;

    @Override
    public final String toString() {
        return "MutableRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
