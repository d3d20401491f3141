package unnamed

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Animation interpolators from control points.
 */
object InterpolatorFactory {
    /** A quadratic Bézier interpolator through (0,0), the control point and (1,1). */
    @JvmStatic
    fun createInterpolator(controlX: Float, controlY: Float): Interpolator =
        PathInterpolatorCompat.create(controlX, controlY)
}
