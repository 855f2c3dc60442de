package app.control;

/**
 * The "got it" actions of the two "not ready for a share link" dialogs: the dialog hides itself, so
 * there is nothing more to do.
 */
public final class GotItActions {
    public static final X6.a_2 gotItFirst = () -> K6.C_2.a;
    public static final X6.a_2 gotItSecond = () -> K6.C_2.a;

    private GotItActions() {
    }
}
