// Stand-in for an obfuscated merged lambda (variant 4: the About header's action, which hides it).
package I;

public final class q_2 implements X6.a_2 {
    private final W.g0_2 state;

    public q_2(W.g0_2 state, int variant) {
        this.state = state;
    }

    @Override
    public Object f() {
        state.setValue(Boolean.FALSE);
        return K6.C_2.a;
    }
}
