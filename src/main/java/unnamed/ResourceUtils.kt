/*
 * Static helpers, exposed to Java through @JvmStatic, that read strings and colours from resources
 * and show a short toast of a string resource.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat

/**
 * Strings and colours read from resources, and a toast of a string resource.
 */
object ResourceUtils {
    @JvmStatic
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun formatString(context: Context, resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    /**
     * ResourcesCompat resolves the colour against the context's theme; the overload below takes
     * the theme from the caller, who may pass null.
     */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ResourcesCompat.getColor(context.resources, resId, context.theme)

    @JvmStatic
    fun getColor(resources: Resources, resId: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, resId, theme)

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
