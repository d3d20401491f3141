/*
 * Sets a view's transition visibility: on API 28 through the superclass, and elsewhere by calling
 * View.setTransitionVisibility directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class TransitionVisibilityCompat extends TransitionVisibilityBase {

    /**
     * Static, so one NoSuchMethodError turns off the direct call for all later calls on devices
     * other than 28, which then do nothing.
     */
    public static boolean transitionSupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (transitionSupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                transitionSupported = false;
            }
        }
    }
}
