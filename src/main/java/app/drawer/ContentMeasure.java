package app.drawer;

/** A dialog's remembered overlay, made from the state it follows. */
public final class ContentMeasure {
    public final Object state;

    public ContentMeasure(Object state) {
        this.state = state;
    }
}
