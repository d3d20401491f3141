/*
 * A ViewPager that accepts touch paging only while swipeable is true, which starts false; these
 * overrides do not affect page changes made in code.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomFragmentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swipeable = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit means ViewPager never even sees the event while swiping is off.
        return swipeable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return swipeable && super.onTouchEvent(event)
    }
}
