/*
 * Singleton SecurityStatus marker at the default Warn level; equality depends on type alone, and
 * hashCode and toString return constants.
 */
package app.agent.env;

public final class KeepCharging extends SecurityStatus {
    public static final KeepCharging instance;

    static {
        instance = new KeepCharging();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KeepCharging;
    }

    @Override
    public final int hashCode() {
        return -1777473750;
    }

    @Override
    public final String toString() {
        return "KeepCharging";
    }
}
