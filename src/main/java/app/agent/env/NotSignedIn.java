/*
 * Singleton SecurityStatus marker at the default Warn level; equals checks type only, with a
 * constant hash code and name string.
 */
package app.agent.env;

public final class NotSignedIn extends SecurityStatus {
    public static final NotSignedIn instance;

    static {
        instance = new NotSignedIn();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotSignedIn;
    }

    @Override
    public final int hashCode() {
        return -650194752;
    }

    @Override
    public final String toString() {
        return "NotSignedIn";
    }
}
