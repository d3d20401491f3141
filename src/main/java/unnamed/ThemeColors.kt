package unnamed

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData

/**
 * The colours that mark expense, income and transfer amounts; the user picks them from the palette
 * and they are kept in the app's preferences.
 */
object ThemeColors {
    const val KEY_EXPENSE_COLOR = "key_expense_color"
    const val KEY_INCOME_COLOR = "key_income_color"
    const val KEY_TRANSFER_COLOR = "key_transfer_color"

    private val DEFAULT_EXPENSE = Color.parseColor("#E0533D")
    private val DEFAULT_INCOME = Color.parseColor("#2E9E5B")
    private val DEFAULT_TRANSFER = Color.parseColor("#3A7CB0")

    /** The colours offered for the record colours. */
    @JvmField
    val palette = MutableLiveData(
        listOf(
            "#E0533D", "#F08A24", "#F2C12E", "#8BC34A", "#2E9E5B", "#26A69A", "#3A7CB0", "#3F51B5",
            "#7E57C2", "#AB47BC", "#EC407A", "#8D6E63", "#607D8B", "#455A64", "#212121", "#9E9E9E",
        ).map { Color.parseColor(it) }
    )

    @JvmStatic
    fun expenseColor(context: Context): Int = appPreferences(context).getInt(KEY_EXPENSE_COLOR, DEFAULT_EXPENSE)

    @JvmStatic
    fun incomeColor(context: Context): Int = appPreferences(context).getInt(KEY_INCOME_COLOR, DEFAULT_INCOME)

    @JvmStatic
    fun transferColor(context: Context): Int = appPreferences(context).getInt(KEY_TRANSFER_COLOR, DEFAULT_TRANSFER)

    /** A gain or a positive balance is shown in the income colour. */
    @JvmStatic
    fun positiveColor(context: Context): Int = incomeColor(context)

    @JvmStatic
    fun setColor(context: Context, key: String, color: Int) {
        appPreferences(context).edit().putInt(key, color).apply()
    }
}
