package unnamed

import android.content.Context

/**
 * Screen measures in pixels.
 */
object DisplayUtils {
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The same as screenWidth, under the name StarRatingDialog uses. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = screenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
