/*
 * Draws one ChartView inside an Android View by handing it an AndroidChartCanvas that is bound to
 * the view's own Canvas and size on every onDraw.
 */
package com.belvolin.money.save.keep.moneysaver.platform.gui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * An Android view that shows one ChartView; setting view redraws.
 */
open class HistoryChartHost<T : ChartView>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var view: T? = null
        set(value) {
            field = value
            // postInvalidate rather than invalidate, so view can be assigned from a background
            // thread.
            postInvalidate()
        }

    /**
     * scale is the display density, so one chart unit is one dp.
     */
    val canvas = AndroidChartCanvas().apply { scale = context.resources.displayMetrics.density.toDouble() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no chart set, only the View's own drawing happens.
        val chart = view ?: return
        // Bound again on every draw, because the canvas and the view size can change between
        // draws.
        this.canvas.innerCanvas = canvas
        this.canvas.innerWidth = width
        this.canvas.innerHeight = height
        chart.draw(this.canvas)
    }
}
