// Stand-in for the obfuscated Compose CompositionLocalMap: the locals provided where it was read.
package W;

import java.util.Map;

public final class j0_2 {
    public final Map<z_2, Object> values;

    j0_2(Map<z_2, Object> values) {
        this.values = values;
    }
}
