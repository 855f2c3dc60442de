// Stand-in for an obfuscated merged lambda: variant 10 is the user screen's account button label (sign in while
// nobody is signed in, else the account); variant 12 is AnimatedContent's layout block (only compiled).
package E;

public final class n0_2 implements X6.o {
    private final Object captured;
    private final int variant;

    public n0_2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        if (variant != 10) throw new UnsupportedOperationException("variant " + variant);
        W.r_2 c = (W.r_2) composer;
        int label = ((W.S0_2) captured).getValue() == null ? top.bralezo.ardp.agentpro.R.string.btn_sign_in
                : top.bralezo.ardp.agentpro.R.string.user_title;
        c.record(new host.Node("text", a.a_2.T(label, c), null, 0L));
        return K6.C_2.a;
    }
}
