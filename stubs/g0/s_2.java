// Stand-in for the obfuscated Compose SnapshotStateMap: a map over the real one, so a change recomposes what read it.
package g0;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class s_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map = SnapshotStateKt.mutableStateMapOf();

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
