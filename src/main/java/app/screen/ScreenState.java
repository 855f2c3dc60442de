package app.screen;

/** A rendered screen's state. */
public class ScreenState {
}
