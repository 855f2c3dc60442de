// Stand-in for an obfuscated foundation merged lambda (variant 3: an onPlaced callback storing the size; only compiled).
package I;

public final class m_2 implements X6.k_2 {
    private final W.Y_2 state;

    public m_2(W.Y_2 state, int variant) {
        this.state = state;
    }

    @Override
    public Object n(Object coordinates) {
        state.setValue(coordinates);
        return K6.C_2.a;
    }
}
