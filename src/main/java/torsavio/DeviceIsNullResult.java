/*
 * A StateBase result for a null device, with a shared deviceIsNull instance.
 */
package torsavio;

public final class DeviceIsNullResult extends StateBase {
    public static final DeviceIsNullResult deviceIsNull = new DeviceIsNullResult("DeviceIsNull");

    public DeviceIsNullResult(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the name: any two DeviceIsNullResult objects are equal, and the fixed
        // hashCode and toString match that.
        if (!(other instanceof DeviceIsNullResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -715481437;
    }

    @Override
    public final String toString() {
        return "DeviceIsNull";
    }
}
