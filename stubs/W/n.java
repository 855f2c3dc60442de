// Stand-in for the obfuscated Composer.Companion: a is the Empty sentinel of remembered slots.
package W;

public final class n {
    public static final T_2 a = T_2.EMPTY;

    private n() {
    }
}
