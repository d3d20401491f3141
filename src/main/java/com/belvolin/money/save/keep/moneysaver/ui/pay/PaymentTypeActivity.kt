package com.belvolin.money.save.keep.moneysaver.ui.pay

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belvolin.money.save.keep.moneysaver.R

/**
 * Picks how VIP is paid: domestic (WeChat Pay) or overseas (Google Play). The choice is stored as
 * key_payment_mode, which the Google Play pay screen shows; picking one closes this screen.
 */
class PaymentTypeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("jq_setting_preference", MODE_PRIVATE)
        val padding = (16 * resources.displayMetrics.density).toInt()

        val title = TextView(this).apply {
            setText(R.string.payment_mode_title)
            textSize = 18f
        }
        val domestic = RadioButton(this).apply {
            id = DOMESTIC_ID
            text = getString(R.string.payment_mode_domestic) + " · " + getString(R.string.payment_mode_domestic_des)
        }
        val overseas = RadioButton(this).apply {
            id = OVERSEAS_ID
            text = getString(R.string.payment_mode_overseas) + " · " + getString(R.string.payment_mode_overseas_des)
        }
        val group = RadioGroup(this).apply {
            orientation = RadioGroup.VERTICAL
            addView(domestic)
            addView(overseas)
            val mode = prefs.getInt(AppConstants.KEY_PAYMENT_MODE, 0)
            check(if (mode == AppConstants.PAYMENT_MODE_OVERSEAS) OVERSEAS_ID else DOMESTIC_ID)
            setOnCheckedChangeListener { _, checkedId ->
                val chosen = if (checkedId == OVERSEAS_ID) AppConstants.PAYMENT_MODE_OVERSEAS else AppConstants.PAYMENT_MODE_DOMESTIC
                prefs.edit().putInt(AppConstants.KEY_PAYMENT_MODE, chosen).apply()
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding * 3, padding, padding)
            addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(group, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    private companion object {
        const val DOMESTIC_ID = 1
        const val OVERSEAS_ID = 2
    }
}
