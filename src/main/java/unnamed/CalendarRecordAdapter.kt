/*
 * Shows records in a list through BaseRecyclerAdapter, each row inflated as
 * ItemRecordCommonBinding. submitList replaces the data, and null counts as an empty list.
 * bindingData fills one row and returns early for a position whose item is missing or is not a
 * Record.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity

/**
 * The records of the day chosen in the calendar: category, note and amount, the amount in the
 * expense or income colour of the theme. A tap opens the record.
 */
class CalendarRecordAdapter : BaseRecyclerAdapter<Any>() {

    fun submitList(list: List<Any>?) {
        setData(list ?: emptyList())
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemRecordCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        // Items are held as Any, so a position past the end or a non-Record item leaves the row
        // unbound.
        val record = mData.getOrNull(position) as? Record ?: return
        val binding = holder.binding as ItemRecordCommonBinding
        val context = holder.itemView.context
        // Only TYPE_EXPENSE counts as an expense; every other type is shown and opened as income.
        val expense = record.type == Record.TYPE_EXPENSE
        // Expense amounts are negated for display, so an expense of 25.0 is formatted from -25.0;
        // income is shown as stored.
        binding.etAmount.text = CurrencyHelper2.formatAmountWithSymbol(if (expense) -record.amount else record.amount)
        binding.etAmount.setTextColor(if (expense) ThemeColors.expenseColor(context) else ThemeColors.incomeColor(context))
        binding.ivCategoryIcon.setBackgroundResource(CategoryIcons.iconResForCategory(record.categoryIcon))
        binding.tvCategoryName.text = record.categoryName
        binding.tvRecordDec.text = record.desc
        // The note line is hidden when the description is null or empty.
        binding.tvRecordDec.setVisible(!record.desc.isNullOrEmpty())
        holder.itemView.setClickListener {
            if (expense) {
                RecordDetailActivity.startExpenseDetail(context, record.id)
            } else {
                RecordDetailActivity.startIncomeDetail(context, record.id)
            }
        }
    }
}
