package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class ColorStateListCompat {

    public static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled,
            android.R.attr.state_pressed};

    /**
     * Returns a transparent list for null. On API 22 to 27 the default and the enabled-pressed
     * colors are read before the list is returned unchanged.
     */
    public static ColorStateList fixColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // Only API 22 to 27 reach the reads below; every other level returns the list at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1
                    || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1)
                return colorStateList;
            int enabledPressedDefaultColor = colorStateList.getDefaultColor();
            // The enabled-pressed color is read only when the default color is fully transparent;
            // 0 is the fallback when no state matches.
            if (Color.alpha(enabledPressedDefaultColor) == 0) {
                int enabledPressedSpecificColor = colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0);
                if (Color.alpha(enabledPressedSpecificColor) == 0) {
                    return colorStateList;
                }
            }
        } else {
            return ColorStateList.valueOf(0);
        }
        return colorStateList;
    }

    /**
     * Returns true if the given state array has both:
     * <li> a state indicating the view is {@link android.R.attr#state_enabled enabled}.
     * <li> a state indicating the view is {@link android.R.attr#state_focused focused},
     * {@link android.R.attr#state_pressed pressed} or {@link android.R.attr#state_hovered hovered}
     */
    public static boolean hasEnabledAndInteractiveState(int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasInteractiveState = false;
        // An empty array returns false. States may come in any order, and repeats change nothing.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasInteractiveState = true;
            }
        }
        return hasEnabledState && hasInteractiveState;
    }
}
