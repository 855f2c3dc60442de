// Stand-in for the obfuscated holder of Compose's snapshot mutation policies; f is structural equality.
package W;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class T_2 implements app.compose.runtime.EmptySlot {
    public static final T_2 f = new T_2(SnapshotStateKt.structuralEqualityPolicy());

    final SnapshotMutationPolicy<Object> policy;

    private T_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    /** The Empty sentinel of remembered slots (W.n.a). */
    static final T_2 EMPTY = new T_2(null) {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
