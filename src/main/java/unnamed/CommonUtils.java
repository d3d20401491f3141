/*
 * Stateless static helpers for a linear rescaling, string joining, argument checks and prefix
 * copies of a fixed seven-entry index table.
 */
package unnamed;

import com.umeng.commonsdk.debug.UMLogUtils;

public final class CommonUtils {

    /* (value - inputMin) / multipley + targetMin */
    public static float mapValue(float value, float inputMin, float multipley, float targetMin) {
        // Example: mapValue(10, 2, 4, 1) = (10 - 2) / 4 + 1 = 3; a zero multipley gives infinity
        // or NaN under float division.
        return ((value - inputMin) / multipley) + targetMin;
    }

    public static final int[] DEFAULT_INDEXES = new int[]{1, 2, 3, 4, 5, 6, 7};

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendUrl(String url, StringBuilder sb) {
        StringBuilder append = sb.append(UMLogUtils.makeUrl(url));
        return append.toString();
    }

    public static void assertNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static int decrementNonZero(int i) {
        // Throwing null raises a NullPointerException, so zero is rejected instead of becoming -1.
        if(i == 0) throw null;
        else return i-1;

    }

    public static int[] copyPrefix(int length) {
        int[] dest = new int[length];
        // copyPrefix(3) returns {1, 2, 3}; a negative length fails at the allocation and a length
        // above 7 fails in the copy.
        System.arraycopy(DEFAULT_INDEXES, 0, dest, 0, length);
        return dest;
    }
}
