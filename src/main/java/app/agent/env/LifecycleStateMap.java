/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_START maps to 1 and every
 * other event stays 0.
 */
package app.agent.env;

public abstract class LifecycleStateMap {
    // Maps lifecycle event ordinals to switch case indices
    public static final int[] $SwitchMap$androidx$lifecycle$n;

    static {
        int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n = ordinals;
    }
}
