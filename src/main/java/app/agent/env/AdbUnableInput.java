/*
 * Singleton SecurityStatus marker at the default Warn level; equals checks only the type, so every
 * instance is equal and shares one fixed hash code.
 */
package app.agent.env;

public final class AdbUnableInput extends SecurityStatus {
    public static final AdbUnableInput instance;

    static {
        instance = new AdbUnableInput();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AdbUnableInput;
    }

    @Override
    public final int hashCode() {
        return -577346804;
    }

    @Override
    public final String toString() {
        return "AdbUnableInput";
    }
}
