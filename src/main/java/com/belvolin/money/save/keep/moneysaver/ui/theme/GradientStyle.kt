package com.belvolin.money.save.keep.moneysaver.ui.theme

/**
 * Gradient style options.
 */
enum class GradientStyle {
    LINEAR_LR,      // Left-Right linear gradient
    LINEAR_TB,      // Top-Bottom linear gradient
    LINEAR_DIAGONAL, // Diagonal linear gradient
    RADIAL          // Radial gradient
}
