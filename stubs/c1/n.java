// Stand-in for an obfuscated copy of Compose's TextUnitType (a: equals).
package c1;

public final class n {
    private n() {
    }
    public static boolean a(long first, long second) {
        return first == second;
    }
}
