// Stand-in for an obfuscated copy of androidx's RemoteInput: key, label, c allowFreeFormInput,
// e allowed data types; a() gives the real androidx RemoteInput.
package p1;

import android.os.Bundle;

import java.util.Set;

public final class Q {
    public final String a;
    public final CharSequence b;
    public final boolean c;
    public final Bundle d;
    public final Set<String> e;

    public Q(String resultKey, CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.a = resultKey;
        this.b = label;
        this.c = true;
        this.d = extras;
        this.e = allowedDataTypes;
    }

    /** The real RemoteInput. */
    public androidx.core.app.RemoteInput a() {
        androidx.core.app.RemoteInput.Builder builder = new androidx.core.app.RemoteInput.Builder(a)
                .setLabel(b).setAllowFreeFormInput(c).addExtras(d);
        for (String type : e) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
