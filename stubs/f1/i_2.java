// Stand-in for an obfuscated Compose merged lambda (variant 1: the popup's onGloballyPositioned; only compiled).
package f1;

public final class i_2 implements X6.k_2 {
    public i_2(t_2 popup, int variant) {
    }

    @Override
    public Object n(Object coordinates) {
        return K6.C_2.a;
    }
}
