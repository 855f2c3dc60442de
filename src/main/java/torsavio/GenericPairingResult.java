/*
 * A StateBase result whose name is supplied by the caller.
 */
package torsavio;

public final class GenericPairingResult extends StateBase {
    public GenericPairingResult(String name) {
        super(name);
    }
}
