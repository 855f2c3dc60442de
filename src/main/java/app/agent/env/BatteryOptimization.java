/*
 * Singleton SecurityStatus marker using the default Warn level; equality tests only the type,
 * while hashCode and toString return fixed constants.
 */
package app.agent.env;

public final class BatteryOptimization extends SecurityStatus {
    public static final BatteryOptimization instance;

    static {
        instance = new BatteryOptimization();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BatteryOptimization;
    }

    @Override
    public final int hashCode() {
        return -53289082;
    }

    @Override
    public final String toString() {
        return "BatteryOptimization";
    }
}
