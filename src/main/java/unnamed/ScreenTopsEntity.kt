/*
 * A Gson-mapped record of an amount, a count and a name, with value equality over all three
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScreenTopsEntity(
    @SerializedName("amount") private val amount: Double,
    @SerializedName("count") private val count: Long,
    @SerializedName("name") private val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenTopsEntity) return false

        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, which matches Double.hashCode
        // below.
        if (amount.compareTo(other.amount) != 0) return false
        if (count != other.count) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenTopsEntity(amount=$amount, count=$count, name=$name)"
    }

}
