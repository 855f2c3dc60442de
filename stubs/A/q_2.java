// Stand-in for an obfuscated merged lambda (variant 4: a coordinator's draw block; only compiled: its case has no caller).
package A;

public final class q_2 implements X6.a_2 {
    public q_2(Object first, Object second, Object third, int variant) {
    }

    @Override
    public Object f() {
        return K6.C_2.a;
    }
}
