package app.screen;

/** The touch surface's holder, handed to its pointer handler. */
public class TouchHolder {
}
