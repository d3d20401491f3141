package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast

/** A second tap within this time is dropped by the click helpers below. */
private const val CLICK_INTERVAL_MILLIS = 500L

/** Runs the block on a click; taps closer together than half a second count once. */
fun View.setClickListener(block: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(CLICK_INTERVAL_MILLIS) {
        override fun onDebouncedClick(v: View) {
            block.invoke()
        }
    })
}

/** Runs the block on every click, however quick (the keypad's keys). */
fun View.setKeyClickListener(block: () -> Unit) = setOnClickListener { block() }

fun View.setClickListener(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/** Runs the block delayMillis after a click. */
fun View.setDelayedClickListener(delayMillis: Long, block: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(CLICK_INTERVAL_MILLIS, delayMillis) {
        override fun onDebouncedClick(v: View) {
            block.invoke()
        }
    })
}

fun View.setOnSingleClickListener(block: () -> Unit) = setClickListener(block)

fun View.onClick(block: () -> Unit) = setClickListener(block)

fun View.click(block: () -> Unit) = setClickListener(block)

fun View.clicks(block: () -> Unit) = setClickListener(block)

fun View.clickThrottle(block: () -> Unit) = setClickListener(block)

/** A click that also shows the pressed state while it runs. */
fun View.tapStateClick(block: () -> Unit) = setClickListener {
    isPressed = true
    block.invoke()
    isPressed = false
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The app's preferences file. */
fun appPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)

fun currentTheme(context: Context): AppTheme = ThemeUtils.currentTheme(context)

fun getThemeColor(context: Context): Int = ThemeUtils.getThemeColor(context)

fun iconResForCategory(key: String?): Int = CategoryIcons.iconResForCategory(key)
