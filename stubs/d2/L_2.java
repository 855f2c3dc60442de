// Stand-in for an obfuscated copy of androidx.navigation's NavigatorProvider companion (b: names by class).
package d2;

public final class L_2 {
    public static final java.util.Map<Class<?>, String> b = new java.util.HashMap<>();
    private L_2() {
    }
}
