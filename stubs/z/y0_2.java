// Stand-in for the obfuscated Float converter holder.
package z;

public final class y0_2 {
    public static final x0_2 a = new x0_2() {
    };
}
