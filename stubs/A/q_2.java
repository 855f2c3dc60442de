// Stand-in for an obfuscated merged lambda (variant 4: a coordinator's draw block, only compiled: its case has no
// caller; variant 19: the user screen's account button, which opens the sign-in screen while nobody is signed in).
package A;

public final class q_2 implements X6.a_2 {
    private final Object first, third;
    private final int variant;

    public q_2(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object f() {
        if (variant == 19 && ((W.S0_2) first).getValue() == null) {
            new app.actions.ActionRunnable(null, 11, third).invoke();
        }
        return K6.C_2.a;
    }
}
