package app.overlay;

/** A touch surface's listener. */
public interface TouchDragListener extends android.view.View.OnTouchListener {
}
