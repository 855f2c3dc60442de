// Stand-in for kotlin.jvm.internal.Intrinsics under a readable-looking name.
package app.runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
