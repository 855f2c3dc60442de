// Stand-in for Coil's LocalImageLoader (obfuscated): null, so the shared loader is used.
package L2;

public final class v_2 {
    public static final W.z_2 a = new W.z_2(null);

    private v_2() {
    }
}
