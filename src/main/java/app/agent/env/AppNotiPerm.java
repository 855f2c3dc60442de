/*
 * Singleton SecurityStatus marker at the default Warn level; any two instances are equal by type
 * and share a constant hash code.
 */
package app.agent.env;

public final class AppNotiPerm extends SecurityStatus {
    public static final AppNotiPerm instance;

    static {
        instance = new AppNotiPerm();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppNotiPerm;
    }

    @Override
    public final int hashCode() {
        return 951581875;
    }

    @Override
    public final String toString() {
        return "AppNotiPerm";
    }
}
