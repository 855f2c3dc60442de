// Stand-in for an obfuscated copy of MiPush's package utilities (k: a package's version name).
package V5;

import android.content.Context;
import android.content.pm.PackageManager;

public final class w2_2 {
    private w2_2() {
    }

    public static String k(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "1.0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0";
        }
    }
}
