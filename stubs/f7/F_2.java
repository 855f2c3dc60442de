// Stand-in for the obfuscated navigation-compose SaveableStateProvider: runs the content (only compiled).
package f7;

public final class F_2 {
    private F_2() {
    }

    public static void q(f0.c_2 holder, e0.a_2 content, W.r_2 composer, int changed) {
        content.m(composer, 0);
    }
}
