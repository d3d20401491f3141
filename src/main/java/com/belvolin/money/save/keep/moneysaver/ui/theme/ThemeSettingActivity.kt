/*
 * Builds the theme settings screen: a two-column grid of themes, three dark-mode rows and a row
 * that opens a dialog for record colors. The dark-mode choice is a number (0, 1 or 2) stored under
 * "key_dark_mode" in the "jq_setting_preference" preferences. It is applied through
 * AppCompatDelegate and shown by a check indicator on the matching row. The theme grid is
 * preselected from the key saved under "key_app_theme", and the adapter's callback recreates the
 * activity. The companion helpers let a dialog own its color grid and preview views, repainting
 * the expense, income and transfer previews from ThemeColors after each pick.
 */
package com.belvolin.money.save.keep.moneysaver.ui.theme

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.belvolin.money.save.keep.moneysaver.databinding.ActivityThemeSettingBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppTheme
import unnamed.ThemeColorAdapter
import unnamed.ThemeColors
import unnamed.ThemeListAdapter
import unnamed.VbBaseActivity
import unnamed.appPreferences
import unnamed.currentTheme
import unnamed.onClick

/**
 * Theme setting screen with theme grid, dark-mode options and record colors.
 */
@AndroidEntryPoint
class ThemeSettingActivity : VbBaseActivity() {

    /**
     * Set in initBinding; every use in this class comes after super.onCreate has returned.
     */
    private lateinit var mDataBinding: ActivityThemeSettingBinding

    private lateinit var themeAdapter: ThemeListAdapter

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivityThemeSettingBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so a recreate() after a theme pick paints the status bar again from
        // whatever currentTheme returns then.
        mDataBinding.statusBar.setBackgroundColor(currentTheme(this).statusBarColor)

        // Back button
        mDataBinding.ivBack.onClick { finish() }

        // Dark mode toggle listeners
        updateDarkModeIndicators(getSharedPreferences("jq_setting_preference", MODE_PRIVATE).getInt("key_dark_mode", 0))
        // Mode codes: 0 follows the system, 1 forces dark, 2 forces light, the same numbers
        // setDarkMode maps and updateDarkModeIndicators checks.
        mDataBinding.lyDarkModeSystem.onClick { setDarkMode(0) }
        mDataBinding.lyDarkModeOn.onClick { setDarkMode(1) }
        mDataBinding.lyDarkModeOff.onClick { setDarkMode(2) }

        // Theme colors
        initThemeList()

        // Record color settings
        mDataBinding.lyRecordColors.onClick { RecordColorDialog(this).show() }
    }

    private fun initThemeList() {
        val themes = AppTheme.themes
        // Falls back to "warm_earth" when nothing is stored; a stored key that matches no theme
        // makes find return null, and defaultTheme is used instead.
        val currentKey = appPreferences(this).getString("key_app_theme", "warm_earth")
        val currentTheme = themes.find { it.key == currentKey } ?: AppTheme.defaultTheme

        // The picked theme argument is ignored; recreate() makes onCreate run again so the whole
        // screen is rebuilt with the new theme.
        themeAdapter = ThemeListAdapter(themes, currentTheme) { _ ->
            recreate()
        }

        mDataBinding.rvThemes.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.rvThemes.adapter = themeAdapter

        // Keep color previews in sync
        refreshColorPreviews()
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space so the rows do not shift; for 0 to 2
     * exactly one indicator shows, and any other value hides all three.
     */
    private fun updateDarkModeIndicators(darkMode: Int) {
        mDataBinding.ivDarkModeSystem.visibility = if (darkMode == 0) View.VISIBLE else View.INVISIBLE
        mDataBinding.ivDarkModeOn.visibility = if (darkMode == 1) View.VISIBLE else View.INVISIBLE
        mDataBinding.ivDarkModeOff.visibility = if (darkMode == 2) View.VISIBLE else View.INVISIBLE
    }

    /**
     * mutate() gives each view its own drawable state, so setColor does not recolor other views
     * sharing the same background resource; the as? cast silently skips a background that is not a
     * GradientDrawable.
     */
    private fun refreshColorPreviews() {
        val expenseColor = ThemeColors.expenseColor(this)
        val incomeColor = ThemeColors.incomeColor(this)
        val transferColor = ThemeColors.transferColor(this)

        (mDataBinding.viewExpenseColorPreview.background.mutate() as? GradientDrawable)?.setColor(expenseColor)
        (mDataBinding.viewIncomeColorPreview.background.mutate() as? GradientDrawable)?.setColor(incomeColor)
        (mDataBinding.viewTransferColorPreview.background.mutate() as? GradientDrawable)?.setColor(transferColor)
    }

    companion object {

        /**
         * Set up the color-selection list for the record color rows
         * (expense / income / transfer); after each pick the previews are refreshed.
         */
        fun setupThemeList(
            activity: ThemeSettingActivity,
            viewExpenseColorPreview: View,
            viewIncomeColorPreview: View,
            viewTransferColorPreview: View,
            tvExpenseColorValue: TextView?,
            tvIncomeColorValue: TextView?,
            tvTransferColorValue: TextView?,
            dialogRvColor: RecyclerView,
            onColorSelected: (Int) -> Unit,
        ) {
            // Eight swatches per row in the dialog's color grid.
            dialogRvColor.layoutManager = GridLayoutManager(activity, 8)
            // On each pick the caller's onColorSelected runs before the previews are reread from
            // ThemeColors, so the previews reflect whatever that callback stored.
            val adapter = ThemeColorAdapter(
                ThemeColors.palette.value
            ) { color ->
                onColorSelected(color)
                updatePreviewColors(
                    activity,
                    viewExpenseColorPreview,
                    viewIncomeColorPreview,
                    viewTransferColorPreview,
                    tvExpenseColorValue,
                    tvIncomeColorValue,
                    tvTransferColorValue,
                )
            }
            dialogRvColor.adapter = adapter
        }

        /**
         * Update the preview squares and optional hex labels for the three color rows.
         */
        fun updatePreviewColors(
            activity: ThemeSettingActivity,
            viewExpenseColorPreview: View,
            viewIncomeColorPreview: View,
            viewTransferColorPreview: View,
            tvExpenseColorValue: TextView?,
            tvIncomeColorValue: TextView?,
            tvTransferColorValue: TextView?,
        ) {
            val eColor = ThemeColors.expenseColor(activity)
            val iColor = ThemeColors.incomeColor(activity)
            val tColor = ThemeColors.transferColor(activity)

            (viewExpenseColorPreview.background.mutate() as? GradientDrawable)?.setColor(eColor)
            (viewIncomeColorPreview.background.mutate() as? GradientDrawable)?.setColor(iColor)
            (viewTransferColorPreview.background.mutate() as? GradientDrawable)?.setColor(tColor)

            // Also update any hex-code text views if provided
            tvExpenseColorValue?.text = "#${String.format("%06X", 0xFFFFFF and eColor)}"
            // Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads, e.g. 0xFF0000FF
            // becomes "#0000FF".
            tvIncomeColorValue?.text = "#${String.format("%06X", 0xFFFFFF and iColor)}"
            tvTransferColorValue?.text = "#${String.format("%06X", 0xFFFFFF and tColor)}"
        }
    }

    /**
     * Saves the mode first, then applies it; a value outside 0 to 2 is saved but changes no night
     * mode and hides every indicator.
     */
    private fun setDarkMode(mode: Int) {
        // The edit block commits asynchronously with apply, so the write does not block the click.
        getSharedPreferences("jq_setting_preference", MODE_PRIVATE).edit { putInt("key_dark_mode", mode) }
        when (mode) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        updateDarkModeIndicators(mode)
    }
}
