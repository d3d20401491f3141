/*
 * Calls ViewGroup.suppressLayout directly on API 29 and later; on older releases it tries the
 * call, and after a NoSuchMethodError it turns all later calls into no-ops.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public class LayoutSuppressor {
    public static boolean reflectionAvailable = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (reflectionAvailable) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError e) {
                reflectionAvailable = false;
            }
        }
    }
}
