/*
 * Holds a fixed palette: colours for cards, background, dividers, text and content on the primary
 * colour, a corner radius, and twenty indexed chart colours. Init blocks and property initializers
 * run in the order they are written, so the unassigned Color2 objects are built between the
 * fields.
 */
package unnamed

abstract class ColorScheme {
    // palette colours that are created but not kept in a field
    init {
        Color2(0xF4F4F4)
    }

    @JvmField
    val card: Color2 = Color2(0xFAFAFA)

    init {
        Color2(0xEEEEEE)
        Color2(0xCCCCCC)
        Color2(0x9E9E9E)
    }

    @JvmField
    val background: Color2 = Color2(0x202020)

    init {
        Color2(0xFFFFFF)
    }

    @JvmField
    val divider: Color2 = Color2(0xE0E0E0)
    @JvmField
    val text: Color2 = Color2(0x9E9E9E)

    init {
        Color2(0x333333)
        Color2(0xF4F4F4)
    }

    @JvmField
    val onPrimary: Color2 = Color2(0xFFFFFF)
    @JvmField
    val cornerRadius: Double = 10.0

    /**
     * Indices 0 through 19 each map to their own colour; any other index, including a negative
     * one, gets Color2(0x000000). Each call builds a new Color2.
     */
    open fun getColor(index: Int): Color2 {
        return when (index) {
            0 -> Color2(0xD32F2F)
            1 -> Color2(0xE64A19)
            2 -> Color2(0xF57C00)
            3 -> Color2(0xFF8F00)
            4 -> Color2(0xF9A825)
            5 -> Color2(0xAFB42B)
            6 -> Color2(0x7CB342)
            7 -> Color2(0x388E3C)
            8 -> Color2(0x00897B)
            9 -> Color2(0x00ACC1)
            10 -> Color2(0x039BE5)
            11 -> Color2(0x1976D2)
            12 -> Color2(0x303F9F)
            13 -> Color2(0x5E35B1)
            14 -> Color2(0x8E24AA)
            15 -> Color2(0xD81B60)
            16 -> Color2(0x5D4037)
            17 -> Color2(0x424242)
            18 -> Color2(0x757575)
            19 -> Color2(0x9E9E9E)
            else -> Color2(0x000000)
        }
    }
}
