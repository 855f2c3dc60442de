// Stand-in for obfuscated merged Compose statics: s sets the compound key hash, h provides a colour.
package V1;

public final class S_2 {
    private S_2() {
    }

    public static void s(int hash, W.r_2 composer, int keyHash, H0.h_2 setter) {
        // The stand-in's nodes keep no key hash: storing it would overwrite the remembered value read last.
    }

    public static W.n0_2 h(long color, W.z_2 local) {
        return local.a(new p0.s_2(color));
    }
}
