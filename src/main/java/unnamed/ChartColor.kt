package unnamed

/**
 * A fixed chart colour given as 0xRRGGBB.
 */
class ChartColor(val rgb: Int) {
    fun toColor(): Color2 = Color2(rgb)
}
