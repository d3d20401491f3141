package com.belvolin.money.save.keep.moneysaver.platform.gui

/**
 * Lists the three horizontal alignments that drawn text can take.
 */
enum class TextAlign { LEFT, CENTER, RIGHT }
