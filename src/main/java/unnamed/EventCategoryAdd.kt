/*
 * Event payload carrying a category model, written by Gson under the key categoryType.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

data class EventCategoryAdd(
        @SerializedName("categoryType")
        val categoryType : CategoryModel
)
