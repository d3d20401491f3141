/*
 * Holds a colour as four components in 0.0..1.0 and compares colours by weighted luminance.
 */
package unnamed

data class Color2(
    val red: Double,
    val green: Double,
    val blue: Double,
    val alpha: Double,
) {

    /**
     * Takes bits 16-23, 8-15 and 0-7 as red, green and blue divided by 255; the alpha byte is
     * ignored, so 0xFF8000 gives red 1.0, green about 0.502 and blue 0.0.
     */
    constructor(argb: Int) : this(
        (argb shr 16 and 0Xff) / 255.0,
        (argb shr 8 and 0Xff) / 255.0,
        (argb shr 0 and 0Xff) / 255.0,
        1.0
    )


    fun luminance(): Double {
        return (0.21 * red + 0.72 * green + 0.07 * blue)
    }

    fun contrastRatio(other: Color2): Double {
        val ratio = (luminance() + 0.05) / (other.luminance() + 0.05)
        // Inverting ratios below 1 makes the result at least 1 in either order; white against
        // BLACK gives 1.05 / 0.05 = 21.
        return if (ratio >= 1.0) ratio else 1 / ratio
    }

    override fun toString(): String = "Color(red=$red, green=$green, blue=$blue, alpha=$alpha)"

    companion object {
        val BLACK = Color2( 0.0, 0.0, 0.0, 1.0)
    }
}
