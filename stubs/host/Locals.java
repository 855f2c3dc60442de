// Part of the stand-in for the obfuscated Compose runtime: the composition locals that the host
// provides itself (CONTEXT: LocalContext, the Android context of the composition).
package host;

public final class Locals {
    public static final W.z_2 CONTEXT = new W.z_2(null);

    private Locals() {
    }
}
