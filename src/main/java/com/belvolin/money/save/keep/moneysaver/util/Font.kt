package com.belvolin.money.save.keep.moneysaver.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * The app's own fonts, shipped under assets/fonts.
 */
enum class Font(val assetPath: String) {
    QUICKSAND_MEDIUM("fonts/quicksand_medium.ttf"),
    QUICKSAND_BOLD("fonts/quicksand_bold.ttf");

    companion object {
        private val cache = HashMap<Font, Typeface>()

        @JvmStatic
        fun typeface(textView: TextView, font: Font): Typeface = synchronized(cache) {
            cache.getOrPut(font) { Typeface.createFromAsset(textView.context.assets, font.assetPath) }
        }
    }
}

/**
 * Sets one of the app's fonts on this text view.
 */
fun TextView.setFont(font: Font) {
    typeface = Font.typeface(this, font)
}
