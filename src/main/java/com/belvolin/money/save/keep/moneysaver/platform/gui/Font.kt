package com.belvolin.money.save.keep.moneysaver.platform.gui

/**
 * Lists the typefaces for drawn text: regular, bold or an icon font.
 */
enum class Font { REGULAR, BOLD, FONT_AWESOME }
