// Stand-in for the obfuscated Compose MutableFloatState: backed by a real snapshot float state; g() reads, i(float) writes.
package W;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class c0_2 {
    private final MutableFloatState state;

    public c0_2(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** getFloatValue */
    public float g() {
        return state.getFloatValue();
    }

    /** setFloatValue */
    public void i(float value) {
        state.setFloatValue(value);
    }
}
