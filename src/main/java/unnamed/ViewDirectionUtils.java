/*
 * Reports whether a view lays out right to left. On class load it also looks up View's hidden
 * computeFitSystemWindows by reflection, storing it made accessible, or leaving the field null
 * when the method is absent.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public class ViewDirectionUtils {
    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            computeFitSystemWindowsMethod = declaredMethod;
            if (!declaredMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Below API 17 this always returns false, because layout direction is not read there.
     */
    public static boolean isRtl(View view) {
        WeakHashMap<View, ViewAnimatorHandle> animators = at1.a_4;
        // Layout direction 1 means right-to-left.
        if (Build.VERSION.SDK_INT >= 17 && view.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }
}
