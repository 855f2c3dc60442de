// Stand-in for the obfuscated Compose snapshot mutable state: backed by a real snapshot state, so a
// change recomposes the real composable that read it.
package W;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class g0_2 implements Y_2, MutableState<Object> {
    private final MutableState<Object> state;

    public g0_2(Object value, T_2 policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy.policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }

    /** As a real MutableState, for real Compose content handed this state. */
    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
