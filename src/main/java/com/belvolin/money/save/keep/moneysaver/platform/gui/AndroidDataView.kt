/*
 * Turns touch gestures into chart actions. A GestureDetector sends events back to this view's
 * listener methods. Taps and long presses go to the chart with coordinates divided by the canvas
 * scale. Drags and flings move a shared Scroller, and a ValueAnimator steps that Scroller on each
 * frame of a fling. updateScrollOffset turns the Scroller's pixel position into a whole-item
 * offset and redraws only when that offset changes.
 */
package com.belvolin.money.save.keep.moneysaver.platform.gui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.Scroller
import kotlin.math.abs

class AndroidDataView(context: Context, attrs: AttributeSet?)
    : HistoryChartHost<ChartView>(context, attrs), GestureDetector.OnGestureListener, ValueAnimator.AnimatorUpdateListener {

    private val gestureDetector = GestureDetector(context, this)
    @JvmField val scroller = Scroller(context, null, true)
    private val flingAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        flingAnimator.addUpdateListener(this)
    }

    private fun dispatchTouch(event: MotionEvent?, tap: Boolean): Boolean {
        val x: Float
        val y: Float
        try {
            // A null event or a failed pointer read returns false without dispatching anything.
            val index = event!!.getPointerId(0)
            x = event.getX(index)
            y = event.getY(index)
        } catch (error: RuntimeException) {
            return false
        }

        if (tap) {
            view?.onTap(x / canvas.scale, y / canvas.scale)
        } else {
            view?.onPress(x / canvas.scale, y / canvas.scale)
        }
        return true
    }

    fun updateScrollOffset() {
        val view = this.view ?: return
        // Integer division by one item's scaled width, floored at zero: currX 250 with width 40 at
        // scale 2.5 gives 250 / 100 = 2.
        val offset: Int = Math.max(0, scroller.currX / (view.contentWidth() * canvas.scale).toInt())
        if (offset != view.scrollOffset()) {
            view.setScrollOffset(offset)
            //若更新，则重绘
            postInvalidate()
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 如果动画没有结束，就计算滚动距离
        if (!scroller.isFinished) {
            // 计算出滚动的点
            scroller.computeScrollOffset()
            //刷新滚动偏移量
            updateScrollOffset()
            return
        }
        // Once the scroller has finished, cancelling stops further frame updates.
        flingAnimator.cancel()
    }

    override fun onFling(event0: MotionEvent?, event1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Flings along x only, at half the finger's velocity, bounded to 0..Int.MAX_VALUE. The
        // animator then runs for the duration the scroller computed.
        scroller.fling(scroller.currX, scroller.currY, velocityX.toInt() / 2, 0, 0, Int.MAX_VALUE, 0, 0)
        invalidate()
        flingAnimator.duration = scroller.duration.toLong()
        flingAnimator.start()
        return false
    }

    override fun onDown(event: MotionEvent): Boolean = true

    override fun onLongPress(event: MotionEvent) {
        dispatchTouch(event, false)
    }

    /**
     * startScroll with zero duration jumps by the drag distance at once. Negating distanceX means
     * a rightward drag raises currX.
     */
    override fun onScroll(event0: MotionEvent?, event1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // A mostly horizontal drag stops the parent from intercepting the gesture.
        if (abs(distanceX) > abs(distanceY)) parent?.requestDisallowInterceptTouchEvent(true)
        //当前滚动
        scroller.startScroll(scroller.currX, scroller.currY, -distanceX.toInt(), distanceY.toInt(), 0);
        //根据经过的时间计算滚动的偏移量
        scroller.computeScrollOffset();
        //更新滚动偏移量
        updateScrollOffset();
        return true
    }

    override fun onShowPress(event: MotionEvent) {

    }

    override fun onSingleTapUp(event: MotionEvent): Boolean = dispatchTouch(event, true)

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
