// Stand-in for the obfuscated Compose MutableLongState: backed by a real snapshot long state.
package W;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class e0_2 {
    private final MutableLongState state;

    public e0_2(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** setLongValue */
    public void i(long value) {
        state.setLongValue(value);
    }
}
