package app.button;

/** Shared dimensions in dp. */
public final class Dimens {
    /** The vertical padding of a padded column. */
    public static final float SPACING = 8f;

    private Dimens() {
    }
}
