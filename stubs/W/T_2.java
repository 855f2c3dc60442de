// Stand-in for the obfuscated holder of Compose's snapshot mutation policies; f is structural equality.
package W;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class T_2 {
    public static final T_2 f = new T_2(SnapshotStateKt.structuralEqualityPolicy());

    final SnapshotMutationPolicy<Object> policy;

    private T_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }
}
