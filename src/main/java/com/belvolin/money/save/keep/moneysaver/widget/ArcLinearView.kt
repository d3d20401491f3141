/*
 * Draws a vertical linear layout whose top area is painted with a solid fill that ends in a
 * downward-curving arc. Three attributes set the shape and colour: arc height, bottom inset and
 * fill colour. They are read once in the constructor and go into a single shared Paint. Each draw
 * pass rebuilds the rectangle and the arc from the measured size.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.belvolin.money.save.keep.moneysaver.R

class ArcLinearView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    private var bottomInsets = 0
    private var arcHeight = 0
    @ColorInt
    private var arcFillColor = 0
    private val fillPaint: Paint = Paint()
    private val fillRect: Rect = Rect(0, 0, 0, 0)
    private val fillPath = Path()

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcLinearView)
        // ViewGroups skip onDraw by default, so without this the fill would never be painted.
        setWillNotDraw(false)
        orientation = VERTICAL
        bottomInsets = a.getDimensionPixelSize(R.styleable.ArcLinearView_alv_arcBottomInsets, 0)
        arcHeight = a.getDimensionPixelSize(R.styleable.ArcLinearView_alv_arcHeight, 0)
        arcFillColor = a.getColor(R.styleable.ArcLinearView_alv_arcFillColor, ResourcesCompat.getColor(resources, R.color.white, null))
        a.getColor(R.styleable.ArcLinearView_alv_arcStrokeColor, Color.TRANSPARENT)
        a.getColor(R.styleable.ArcLinearView_alv_arcBackgroundColor, Color.TRANSPARENT)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = arcFillColor
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // onDraw runs before the children are dispatched, so the fill always sits behind the child
        // views.
        super.onDraw(canvas)

        // With height 300, bottomInsets 20 and arcHeight 40, the rectangle covers y 0 to 240.
        fillRect.set(0, 0, measuredWidth, measuredHeight - bottomInsets - arcHeight)
        canvas.drawRect(fillRect, fillPaint)
        // The path object is reused across draws, so it must be cleared or the old curves would
        // pile up.
        fillPath.reset()
        fillPath.moveTo(0f, (measuredHeight - bottomInsets - arcHeight).toFloat())
        // The control point lies bottomInsets below both endpoints, so the curve's lowest point
        // dips half that amount: 240 to 250 in the example above.
        fillPath.quadTo((measuredWidth shr 1).toFloat(), (measuredHeight - arcHeight).toFloat(),
            measuredWidth.toFloat(), (measuredHeight - bottomInsets - arcHeight).toFloat())
        canvas.drawPath(fillPath, fillPaint)
    }
}
