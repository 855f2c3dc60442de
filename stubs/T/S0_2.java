// Stand-in for the obfuscated Material3 circular progress indicator: records a progress element.
package T;

public final class S0_2 {
    private S0_2() {
    }

    public static void a(i0.r_2 modifier, long color, float strokeWidth, long trackColor, int cap, W.r_2 composer,
            int changed, int defaults) {
        composer.record(new host.Node("progress", null, null, 0L));
    }
}
