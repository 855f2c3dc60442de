/*
 * Singleton SecurityStatus marker at the inherited Warn level; equals compares type only, and
 * hashCode and toString are constants.
 */
package app.agent.env;

public final class CompatibilityGuide extends SecurityStatus {
    public static final CompatibilityGuide instance;

    static {
        instance = new CompatibilityGuide();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CompatibilityGuide;
    }

    @Override
    public final int hashCode() {
        return 1238750848;
    }

    @Override
    public final String toString() {
        return "CompatibilityGuide";
    }
}
