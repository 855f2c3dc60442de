// Stand-in for the obfuscated Compose MutableLongState: a real snapshot state; g() reads, i(long) writes.
package W;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class e0_2 {
    private final MutableState<Object> state;

    public e0_2(long value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public long g() {
        return (Long) state.getValue();
    }

    public void i(long value) {
        state.setValue(value);
    }
}
