/*
 * Data class wrapping a CategoryModel, which Gson serializes under the key categoryType.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

data class EventCategoryUpdate(
    @SerializedName("categoryType")
    private val categoryType: CategoryModel
)
