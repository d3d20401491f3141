/*
 * Backs a list of record rows and date-title rows, and shows one empty-state row when there is no
 * data. getItemViewType picks type 1 for a Record, 2 for any other item, and 3 for an empty list;
 * getViewBinding inflates the matching layout, and bindingData fills it. Records of type 0 are
 * drawn in the expense style with a negated amount, all other record types in the income style,
 * and tapping a record opens its detail screen for type 0 or 1. submitList replaces the adapter
 * data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.util.setFont

class RecordListAdapter : BaseRecyclerAdapter<Any?>() {

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        // The empty-state row has nothing to bind.
        if (getItemViewType(position) == 3) {
            return
        }
        // Skips positions past the end of mData; with 2 items, position 2 returns without binding.
        if (position > mData.size - 1) {
            return
        }
        val data = mData[position]
        if (data is Record) {
            val binding = holder.binding as ItemRecordCommonBinding
            binding.etAmount.setFont(Font.QUICKSAND_MEDIUM)
            // Type 0 passes the amount negated, so an amount of 12.5 is formatted as -12.5 with
            // its currency symbol.
            if (data.type == 0) {
                binding.etAmount.text =
                    formatAmount(
                        data.currencySymbol,
                        -data.amount
                    )
                binding.layoutBackground.setBackgroundResource(R.drawable.shape_r25_ffebf0)
                binding.etAmount.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, R.color.ff5989, null))
            } else {
                binding.layoutBackground.setBackgroundResource(R.drawable.shape_r25_f1fff5)
                binding.etAmount.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, R.color.c3E8013, null))
                binding.etAmount.text =
                    formatAmount(
                        data.currencySymbol,
                        data.amount
                    )
            }
            binding.layoutBackground.isSelected = true
            binding.ivCategoryIcon.setBackgroundResource(iconResForCategory(data.categoryIcon))
            binding.tvCategoryName.text = data.categoryName
            binding.tvRecordDec.text = data.desc
            binding.tvRecordDec.setVisible(!data.desc.isNullOrEmpty())
            // Records whose type is neither 0 nor 1 get a listener that does nothing when tapped.
            holder.itemView.setClickListener {
                val context = holder.itemView.context
                when (data.type) {
                    0    -> RecordDetailActivity.startExpenseDetail(context, data.id)
                    1    -> RecordDetailActivity.startIncomeDetail(context, data.id)
                    else -> {}
                }
            }
        } else if (data is DateTitle) {
            val binding = holder.binding as ItemRecordDateTitleBinding
            // The date title's text depends on both the date and its dateType.
            val dateStr = holder.itemView.context.formatDateTitle(data.date, data.dateType)
            binding.tvDate.text = dateStr
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item, so the empty-state row is shown.
        if (data.isEmpty()) {
            return 1
        }
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            3
        } else {
            // Any item that is not a Record, such as a DateTitle, maps to type 2.
            val data = data[position]
            if (data is Record) {
                1
            } else {
                2
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            // Type 1 inflates the record row, type 2 the date title, and any other type, including
            // 3, the empty layout.
            1    -> ItemRecordCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            2    -> ItemRecordDateTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    /**
     * Shows a copy of the list (records and date titles) in place of the current one: the records
     * screen's view model clears and refills its own list off the main thread.
     */
    fun submitList(list: List<Any?>?) {
        // A null list is shown as an empty one, so getItemCount then reports the single
        // empty-state row.
        setData(list?.toList() ?: emptyList())
    }
}
