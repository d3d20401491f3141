package unnamed;

import com.github.mikephil.charting.utils.Utils;

/**
 * Unit conversion for chart drawing.
 */
public final class ChartUtils {
    private ChartUtils() {
    }

    /** Density-independent pixels to pixels. */
    public static float dpToPx(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
