/*
 * Singleton SecurityStatus marker with the default Warn level; equality depends on the type alone,
 * and hashCode and toString return constants.
 */
package app.agent.env;

public final class AddonNotiPerm extends SecurityStatus {
    public static final AddonNotiPerm instance;

    static {
        instance = new AddonNotiPerm();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AddonNotiPerm;
    }

    @Override
    public final int hashCode() {
        return -1939690798;
    }

    @Override
    public final String toString() {
        return "AddonNotiPerm";
    }
}
