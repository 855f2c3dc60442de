// Stand-in for the obfuscated Compose change-list operations (only compiled).
package X;

public final class i_2 {
    /** DeactivateCurrentGroup */
    public static final Object c = new Object();

    private i_2() {
    }
}
