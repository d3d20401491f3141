/*
 * Builds the record-colour dialog in code: a white rounded card with a title, one tappable row per
 * record kind and a palette list. Each row holds a label, a hex text and a round preview, and the
 * rows are kept in rows under their ThemeColors key. Tapping a row calls select, which makes that
 * key the target and tints only its row. A palette pick then stores the colour under whichever key
 * is selected at that moment, and dismissing the dialog recreates the theme activity.
 */
package com.belvolin.money.save.keep.moneysaver.ui.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.ThemeColors

/**
 * The record-colour dialog: three rows (expense, income, transfer) with their colour and hex code,
 * and the palette. A row is picked first (expense at the start), then a palette colour becomes its
 * colour. Closing the dialog redraws the theme screen.
 */
class RecordColorDialog(private val activity: ThemeSettingActivity) : AppCompatDialog(activity) {

    /**
     * The ThemeColors key that a palette pick is saved under; only select changes it.
     */
    private var selectedKey = ThemeColors.KEY_EXPENSE_COLOR
    private val rows = mutableMapOf<String, LinearLayout>()

    init {
        // Sizes are given in dp and turned into pixels; e.g. at density 2.0, pad is 32 px and the
        // preview dot is 48 px.
        val density = activity.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 16 * density
            }
        }
        content.addView(TextView(activity).apply {
            setText(R.string.theme_record_colors)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#222222"))
            setPadding(0, 0, 0, pad / 2)
        })
        // Filled in the order expense, income, transfer; the calls below take them by index 0, 1,
        // 2 in that same order.
        val previews = mutableListOf<View>()
        val values = mutableListOf<TextView>()
        for ((key, label) in listOf(
            ThemeColors.KEY_EXPENSE_COLOR to R.string.account_expense,
            ThemeColors.KEY_INCOME_COLOR to R.string.account_income,
            ThemeColors.KEY_TRANSFER_COLOR to R.string.import_type_transfer,
        )) {
            val row = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
                setOnClickListener { select(key) }
            }
            row.addView(TextView(activity).apply {
                setText(label)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val value = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }
            row.addView(value)
            val preview = View(activity).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }
            val size = (24 * density).toInt()
            row.addView(preview, LinearLayout.LayoutParams(size, size).apply { marginStart = pad / 2 })
            previews.add(preview)
            values.add(value)
            rows[key] = row
            content.addView(row)
        }
        val palette = RecyclerView(activity)
        content.addView(palette, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The callback reads selectedKey when a colour is picked, not when it is set up, so it
        // follows whichever row is selected at that time.
        ThemeSettingActivity.setupThemeList(
            activity, previews[0], previews[1], previews[2], values[0], values[1], values[2], palette,
        ) { color -> ThemeColors.setColor(activity, selectedKey, color) }
        ThemeSettingActivity.updatePreviewColors(activity, previews[0], previews[1], previews[2], values[0], values[1], values[2])
        setContentView(content)
        window?.apply {
            // The window's own background is cleared so that the card's rounded corners show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This is 90% of the screen width, e.g. 972 px on a 1080 px screen.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Runs after all rows exist, so the expense row is highlighted from the start.
        select(selectedKey)
        // The theme screen shows the record colours too: it is redrawn with the new ones.
        setOnDismissListener { activity.recreate() }
    }

    private fun select(key: String) {
        selectedKey = key
        for ((rowKey, row) in rows) {
            // Only the selected row gets the translucent tint; every other row is reset to
            // transparent.
            row.setBackgroundColor(if (rowKey == key) Color.parseColor("#14000000") else Color.TRANSPARENT)
        }
    }
}
