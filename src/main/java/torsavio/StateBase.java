package torsavio;

public abstract class StateBase {
    /**
     * Set once in the constructor; null is not rejected.
     */
    public final String name;

    public StateBase(String str) {
        this.name = str;
    }
}
