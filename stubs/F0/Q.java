// Stand-in for the obfuscated Placeable.PlacementScope; the stand-in renderer places nothing itself.
package F0;

public class Q {
    public static void e(Q scope, H0.P placeable, long position) {
    }
}
