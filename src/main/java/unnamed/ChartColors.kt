package unnamed

/**
 * A colour of the chart palette, by index; the theme turns it into a colour.
 */
class ChartColors(val paletteIndex: Int) {
    fun toThemedColor(theme: ColorScheme): Color2 = theme.getColor(paletteIndex)
}
