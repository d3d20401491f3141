package unnamed

import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.callback.ProgressTextFormatter

/**
 * Middle texts of the budget rings.
 */
object ChartTextFormatters {
    /** A category budget with nothing left: the ring shows 0%. */
    @JvmField
    val NO_SPENDING: ProgressTextFormatter = object : ProgressTextFormatter {
        override fun formatLabel(progress: Float): CharSequence = "0%"
    }
}
