// Stand-in for the obfuscated Compose MutableLongState: backed by a real snapshot long state; g() reads, i(long) writes.
package W;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class e0_2 {
    private final MutableLongState state;

    public e0_2(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** getLongValue */
    public long g() {
        return state.getLongValue();
    }

    /** setLongValue */
    public void i(long value) {
        state.setLongValue(value);
    }

    /** The real snapshot long state behind this one. */
    public MutableLongState state() {
        return state;
    }
}
