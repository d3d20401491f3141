/*
 * Carries a category's type, id and unique name; @SerializedName pins Gson's JSON keys to these
 * exact strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventCategoryDel constructor(
        @SerializedName("categoryType")
        val categoryType: Int,

        @SerializedName("categoryId")
        val categoryId: Long,

        @SerializedName("categoryUniqueName")
        val categoryUniqueName: String
)
