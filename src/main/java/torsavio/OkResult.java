/*
 * A StateBase result for success, with a shared ok instance.
 */
package torsavio;

public final class OkResult extends StateBase {
    public static final OkResult ok = new OkResult("Ok");

    public OkResult(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OkResult equals any other regardless of name, so hashCode is a constant and toString
        // always gives Ok.
        if (!(other instanceof OkResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 539311032;
    }

    @Override
    public final String toString() {
        return "Ok";
    }
}
