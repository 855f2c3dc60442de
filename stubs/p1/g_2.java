// Stand-in for an obfuscated copy of androidx's ContextCompat: a is checkSelfPermission.
package p1;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
