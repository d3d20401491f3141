/*
 * Reads colour resources through ResourcesCompat, so the same call works on every API level.
 */
package unnamed

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/**
 * Colours from resources on every API level.
 */
object ColorCompat {
    @JvmStatic
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, id, theme)

    /**
     * Passes no theme, so the colour is read as the resources define it.
     */
    @JvmStatic
    fun get(resources: Resources, id: Int): Int = getColor(resources, id, null)
}
