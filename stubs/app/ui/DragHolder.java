// Stand-in for Material's sheet state under a readable-looking name: it holds the drag state.
package app.ui;

public final class DragHolder {
    public DragState state;
}
