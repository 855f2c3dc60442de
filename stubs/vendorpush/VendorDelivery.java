// Stands in for the vendor push SDKs' delivery path (HMS, MiPush, vivo): finds the app's own receiver or service
// for a vendor action and hands it a registration token, as the vendor's system service would.
package vendorpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.ResolveInfo;

import java.security.SecureRandom;
import java.util.List;

/** Delivery of vendor registrations to the app's declared components. */
public final class VendorDelivery {
    private static final SecureRandom RANDOM = new SecureRandom();

    private VendorDelivery() {
    }

    /** A new instance of the app's component declared for [action] (a service or a receiver), or null. */
    public static <T> T instantiate(Context context, String action, boolean service, Class<T> type) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        List<ResolveInfo> found = service
                ? context.getPackageManager().queryIntentServices(intent, 0)
                : context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : found) {
            ComponentInfo c = info.serviceInfo != null ? info.serviceInfo : info.activityInfo;
            try {
                Object o = Class.forName(c.name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
                if (type.isInstance(o)) return type.cast(o);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c.name, e);
            }
        }
        return null;
    }

    /** A fresh registration token of the vendor [plat] for this app. */
    public static String newToken(Context context, String plat) {
        StringBuilder sb = new StringBuilder(plat).append('-');
        for (int i = 0; i < 16; i++) sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        return sb.toString();
    }
}
