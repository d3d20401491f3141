/*
 * Binds the rows of a category chart list, showing each category's icon, name, percentage share of
 * the total and amount with currency symbol. Taps go to an optional listener along with the row
 * position. getViewBinding inflates the row layout and builds the binding by hand from six
 * required child views. bindingData then fills that binding from mData.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.util.Font
import androidx.viewbinding.ViewBinding
import unnamed.BaseRecyclerAdapter as BaseAdapter2
import unnamed.BindingViewHolder as RecyclerViewHolder
import unnamed.CategoryIcons as CategoryIconMapper

class CategoryChartAdapter constructor(val listener: BaseAdapter2.OnItemClickListener? = null) :
    BaseAdapter2<CategoryChartItem>() {
    override fun bindingData(holder: RecyclerViewHolder, position: Int) {
        // Positions past the end of mData are ignored instead of throwing.
        if (position > mData.size - 1) return

        // The percent is amount / total * 100, or 0 when total is 0.0; for example, amount 25 of
        // total 200 gives 12.5 before percentFormat shapes it. The container background depends on
        // whether item.type is 0.
        val item = mData[position]

        ViewUtils.setFont((holder.binding as ModuleChartItemCategoryDataBinding).tvCategoryPercent,
            Font.QUICKSAND_MEDIUM)
        ViewUtils.setFont((holder.binding as ModuleChartItemCategoryDataBinding).tvCategoryExpenseTotal,
            Font.QUICKSAND_MEDIUM)

        (holder.binding as ModuleChartItemCategoryDataBinding).container.isSelected = true
        (holder.binding as ModuleChartItemCategoryDataBinding).container.setBackgroundResource(
            if (item.type == 0) 2131230918 else 2131230921)
        (holder.binding as ModuleChartItemCategoryDataBinding).icon.setBackgroundResource(CategoryIconMapper.iconResForCategory(item.iconKey))

        (holder.binding as ModuleChartItemCategoryDataBinding).tvCategoryName.text =
            item.categoryName

        (holder.binding as ModuleChartItemCategoryDataBinding).tvCategoryPercent.text =
            "${item.percentFormat.format(if (item.total != 0.0) item.amount / item.total * 100 else 0.0)}%"

        (holder.binding as ModuleChartItemCategoryDataBinding).tvCategoryExpenseTotal.text =
            CurrencyHelper2.formatAmountWithSymbol(item.amount)

        // The lambda captures the position at bind time, and a null listener makes taps do
        // nothing.
        holder.itemView.setClickListener {
            listener?.onItemClick(holder.itemView, position)
        }
    }

    /**
     * Position is ignored, so every row uses the same layout.
     */
    override fun getViewBinding(parent: ViewGroup, position: Int): ViewBinding {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.module_chart_item_category_data, parent, false)

        // id is set before each lookup, so at the first missing view it names that view for the
        // exception below.
        var id = R.id.ivColor
        val view1 = view.findViewById<AppCompatImageView>(id)
        if (view1 != null) {
            id = R.id.ivIcon
            val view2 = view.findViewById<AppCompatImageView>(id)
            if (view2 != null) {
                id = R.id.mContainer
                val view3 = view.findViewById<FrameLayout>(id)
                if (view3 != null) {
                    id = R.id.tvCategoryName
                    val view4 = view.findViewById<TextView>(id)
                    if (view4 != null) {
                        id = R.id.tv_category_expense_total
                        val view5 = view.findViewById<TextView>(id)
                        if (view5 != null) {
                            id = R.id.tv_category_percent
                            val view6 = view.findViewById<TextView>(id)
                            if (view6 != null) {
                                // The layout root is cast to ConstraintLayout, so the layout's
                                // root must be one.
                                return ModuleChartItemCategoryDataBinding(view as ConstraintLayout,
                                    view1,
                                    view2,
                                    view3,
                                    view4,
                                    view5,
                                    view6)
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found
        val resourceName = view.resources.getResourceName(id)
        // A layout lacking a required child fails at once with the missing view's resource name.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
