/*
 * Singleton SecurityStatus marker created at the Danger level through the level-taking
 * constructor. Equals ignores the level, so another instance built with a different level still
 * equals instance and shares its hash.
 */
package app.agent.env;

public final class PreventDetectionCheck extends SecurityStatus {
    public static final PreventDetectionCheck instance;

    static {
        instance = new PreventDetectionCheck(SecurityLevel.Danger);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreventDetectionCheck;
    }

    @Override
    public final int hashCode() {
        return -655406617;
    }

    @Override
    public final String toString() {
        return "PreventDetectionCheck";
    }

    public PreventDetectionCheck(SecurityLevel level) {
        super(level);
    }
}
