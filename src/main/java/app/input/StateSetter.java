package app.input;

import app.compose.runtime.MutableStateHolder;

/** Sets the held state to the value it receives (variant 4: the toggle's change). */
public final class StateSetter extends Y6.n implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableStateHolder state;
    public final int variant;

    public StateSetter(MutableStateHolder state, int variant) {
        super(1);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        ((W.Y_2) state).setValue(value);
        return K6.C_2.a;
    }
}
