// Stand-in for kotlin.jvm.internal.Intrinsics under a readable-looking name: areEqual is the real one.
package checks;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
