package unnamed;

import com.github.mikephil.charting.animation.Easing;

/**
 * The easing of the app's chart animations.
 */
public final class ChartEasing {
    public static final Easing.EasingFunction standard = Easing.Linear;

    private ChartEasing() {
    }
}
