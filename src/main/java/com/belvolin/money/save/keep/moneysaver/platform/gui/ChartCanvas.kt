/*
 * Lists the drawing calls a chart makes, in chart units, so chart code needs no Android types;
 * AndroidChartCanvas implements it by scaling with screen density. The set calls change state that
 * later draw and measure calls use.
 */
package com.belvolin.money.save.keep.moneysaver.platform.gui

import unnamed.Color2

/**
 * What charts draw with, in chart units (dp); the platform scales to pixels.
 */
interface ChartCanvas {
    fun setColor(color: Color2)
    fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double)
    fun drawText(text: String, x: Double, y: Double)
    fun fillRect(x: Double, y: Double, width: Double, height: Double)
    fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, cornerRadius: Double)
    fun drawRect(x: Double, y: Double, width: Double, height: Double)
    fun fillCircle(centerX: Double, centerY: Double, radius: Double)
    fun getHeight(): Double
    fun getWidth(): Double
    fun setFont(font: Font)
    fun setFontSize(size: Double)
    fun setStrokeWidth(size: Double)
    fun setTextAlign(align: TextAlign)
    fun measureText(text: String): Double
}
