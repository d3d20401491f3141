/*
 * Lays out vertically and inserts, as its first child, an empty spacer exactly as tall as the
 * system status bar, so later children start below it.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class StatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0, 0) {
    init {
        orientation = VERTICAL
        addView(View(getContext()), 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f).apply {
            height = statusBarHeight
        })
    }

    private val statusBarHeight: Int
        get() {
            var result = 0
            // The platform dimension is looked up by name; if it is not found, the id is 0 and the
            // spacer gets zero height.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * This is only valid after a measure pass; before that it is 0.
     */
    val realHeight: Int
        get() = measuredHeight
}
