// Stand-in for kotlin.Unit under a readable-looking name: INSTANCE is the real Unit.
package base;

public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidValue() {
    }
}
