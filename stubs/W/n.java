// Stand-in for the obfuscated Composer.Companion: a is the Empty sentinel of remembered slots.
package W;

public final class n {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private n() {
    }
}
