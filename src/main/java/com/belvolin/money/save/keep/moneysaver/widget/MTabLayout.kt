/*
 * Builds a horizontal row of tabs, each a TextView added as an equal-weight child, and tracks
 * which one is selected. Clicks and Tab.select both go through selectTab, which restyles every tab
 * and then tells the listeners what was unselected and selected. onDraw draws the underline under
 * the selected tab's view, so the underline follows the selection after each refresh.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of equal-width text tabs with an underline under the selected one. Tabs are made with
 * [newTab], added with [addTab] and picked with [Tab.select]; listeners hear each change.
 */
class MTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnTabChangeListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    /**
     * Only this class creates a Tab; as an inner class it reads the layout's tab list and current
     * selection.
     */
    inner class Tab internal constructor() {
        val view: TextView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val pad = (10 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        var text: CharSequence?
            get() = view.text
            set(value) {
                view.text = value
            }
        /**
         * Gives -1 until the tab has been added.
         */
        val position: Int get() = tabs.indexOf(this)
        val isSelected: Boolean get() = selectedTab === this

        fun setText(resId: Int): Tab {
            view.setText(resId)
            return this
        }

        fun setText(value: CharSequence?): Tab {
            view.text = value
            return this
        }

        fun select() {
            selectTab(this)
        }
    }

    private val tabs = mutableListOf<Tab>()
    private val listeners = mutableListOf<OnTabChangeListener>()
    private var selectedTab: Tab? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF8A65") }
    private val indicatorHeight = 3 * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        // A LinearLayout skips its own onDraw by default; without this call the underline would
        // never be drawn.
        setWillNotDraw(false)
    }

    val tabCount: Int get() = tabs.size

    fun newTab(): Tab = Tab()

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    /**
     * The default is evaluated before the add, so the first tab added is selected unless told
     * otherwise; later tabs are only restyled.
     */
    fun addTab(tab: Tab, setSelected: Boolean = tabs.isEmpty()) {
        tabs.add(tab)
        tab.view.setOnClickListener { selectTab(tab) }
        addView(tab.view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (setSelected) selectTab(tab) else refreshTabs()
    }

    fun addOnTabSelectedListener(listener: OnTabChangeListener) {
        // A listener that is already registered is not added again, so it hears each change once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeOnTabSelectedListener(listener: OnTabChangeListener) {
        listeners.remove(listener)
    }

    fun selectTab(tab: Tab) {
        val previous = selectedTab
        if (previous === tab) {
            // Listeners are iterated over a copy, so a callback may add or remove listeners
            // without disturbing the loop.
            listeners.toList().forEach { it.onTabReselected(tab) }
            return
        }
        selectedTab = tab
        // The views are restyled before any listener runs, so listeners already see the new
        // selection on screen.
        refreshTabs()
        if (previous != null) listeners.toList().forEach { it.onTabUnselected(previous) }
        listeners.toList().forEach { it.onTabSelected(tab) }
    }

    private fun refreshTabs() {
        for (t in tabs) {
            val selected = t === selectedTab
            t.view.isSelected = selected
            t.view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            t.view.alpha = if (selected) 1f else 0.6f
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = selectedTab?.view ?: return
        // The underline covers the middle half of the tab: a tab from 0 to 200 px gets a bar from
        // 50 to 150 px, indicatorHeight tall at the bottom edge.
        val inset = view.width / 4f
        canvas.drawRect(view.left + inset, height - indicatorHeight, view.right - inset, height.toFloat(), indicatorPaint)
    }
}
