package app.ui.state;

/** A border's colour state. */
public class ColorState {
    public long color;
}
