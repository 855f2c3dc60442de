// Stand-in for kotlin.jvm.internal.Intrinsics under a readable-looking name: the obfuscated copy Y6.l_2.
package internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Y6.l_2.f(value, name);
    }

    public static void checkNotNull(Object value) {
        Y6.l_2.c(value);
    }
}
