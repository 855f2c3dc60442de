/*
 * Singleton SecurityStatus marker built at the Danger level; equals checks only the type, and
 * hashCode and toString return fixed values, so the level plays no part in comparison.
 */
package app.agent.env;

public final class Unavailable extends SecurityStatus {
    public static final Unavailable instance;

    static {
        instance = new Unavailable(SecurityLevel.Danger);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Unavailable;
    }

    @Override
    public final int hashCode() {
        return -2046493764;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }

    public Unavailable(SecurityLevel level) {
        super(level);
    }
}
