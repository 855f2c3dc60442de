package torsavio;

/**
 * Shared constant for the timeout state; its name is always "Timeout".
 */
public final class TimeoutState extends StateBase {
    public static final TimeoutState timeout = new TimeoutState("Timeout");

    @Override
    public boolean equals(Object other) {
        // Any TimeoutState equals any other, whatever its name, which matches the constant
        // hashCode below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 573073669;
    }

    @Override
    public String toString() {
        return "Timeout";
    }

    public TimeoutState(String str) {
        super(str);
    }
}
