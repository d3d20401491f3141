/*
 * Gson-mapped report holding a total, a per-day comparison list, and top expense and income
 * entries, read from the JSON keys total, list, topExpense and topIncomes. Equality compares all
 * four fields by value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScreenEntity(@SerializedName(value = "total") private val total: ScreenTotal, @SerializedName(value = "list") private val list: List<DayComparison>, @SerializedName(value = "topExpense") private val topExpense: List<TopEntry>, @SerializedName(value = "topIncomes") private val topIncomes: List<TopEntry>) {
    override fun toString(): String = "ScreenEntity(total=$total, list=$list, topExpense=$topExpense, topIncomes=$topIncomes)"

    /**
     * Folds the four fields with multiplier 31 in declaration order, matching the fields equals
     * compares, so equal entities hash alike.
     */
    override fun hashCode(): Int {
        return (31 * (31 * (31 * total.hashCode() + list.hashCode()) + topExpense.hashCode()) + topIncomes.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenEntity) return false
        if (total != other.total) return false
        if (list != other.list) return false
        if (topExpense != other.topExpense) return false
        if (topIncomes != other.topIncomes) return false
        return true
    }
}
