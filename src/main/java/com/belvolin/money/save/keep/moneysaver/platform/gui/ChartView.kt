package com.belvolin.money.save.keep.moneysaver.platform.gui

/**
 * A chart that draws itself on a ChartCanvas in chart units (dp) and can be scrolled through its data
 * one column at a time: scrollOffset is how many columns the newest data is moved out of view.
 */
interface ChartView {
    fun draw(canvas: ChartCanvas)

    /** A tap at the point, in chart units. */
    fun onTap(x: Double, y: Double)

    /** A long press at the point, in chart units. */
    fun onPress(x: Double, y: Double)

    /** The width of one data column, in chart units: the scroll step. */
    fun contentWidth(): Double

    fun scrollOffset(): Int

    fun setScrollOffset(offset: Int)
}
