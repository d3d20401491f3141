package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

/**
 * Number and period helpers of the home and budget screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * value with exactly decimals digits after the point (rounded half up), with thousands
     * separators when grouping is set; a value that is not a number (NaN or infinite) shows
     * fallback instead. E.g. (1234.5, 0, false, 2) gives "1234.50".
     */
    public static String formatNumber(double value, double fallback, boolean grouping, int decimals) {
        double shown = Double.isNaN(value) || Double.isInfinite(value) ? fallback : value;
        BigDecimal rounded = BigDecimal.valueOf(shown).setScale(Math.max(0, decimals), RoundingMode.HALF_UP);
        if (!grouping) {
            return rounded.toPlainString();
        }
        return String.format(java.util.Locale.US, "%,." + Math.max(0, decimals) + "f", rounded);
    }

    /** The first millisecond of the month that contains time (device time zone). */
    public static long startOfRange(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the month that contains time (device time zone). */
    public static long endOfRange(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfRange(time));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
