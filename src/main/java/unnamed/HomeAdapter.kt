/*
 * Drives the home screen list, where each HomeListItem carries an integer type and a data object.
 * getItemViewType hands the stored type to the base adapter, getViewBinding inflates the matching
 * layout binding for it, and bindingData casts both the holder's binding and the item's data to
 * the pair that type requires before filling views and wiring clicks. Types 1, 2 and 3 show a
 * month summary, a dated day header and a single record. Type 4 inflates the chart overview layout
 * but gets no binding work here, and types 5 and 6 are tips that can be dismissed. The
 * money-hiding toggle and the tip dismissals all write flags into the same shared preferences
 * file, jq_setting_preference.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.util.setFont
import androidx.viewbinding.ViewBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adapter over HomeListItem entries; the type field of each entry decides both the layout inflated
 * and the class its data is cast to.
 */
class HomeAdapter() : BaseRecyclerAdapter<HomeListItem>() {

    @JvmField
    var listener: BaseRecyclerAdapter.OnItemClickListener? = null

    /**
     * Runs the no-argument primary constructor first, then stores the given listener.
     */
    constructor(listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) : this() {
        this.listener = listener
    }

    /**
     * Builds a copy of mData without the item at position and swaps the copy in, so the list held
     * before is not changed in place. remove drops the first element equal to getItem(position),
     * so with two equal entries the earlier one goes. notifyItemRemoved animates the row away, and
     * notifyItemRangeChanged asks the rows from position onward to rebind, which gives their click
     * listeners their new positions.
     */
    fun removeItem(position: Int) {
        val mutableItems = mData.toMutableList()

        val key = getItem(position)
        mutableItems.remove(key)

        mData = mutableItems

        notifyItemRemoved(position)
        notifyItemRangeChanged(position, data.size)
    }

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        // Positions past the last index bind nothing; with an empty list size - 1 is -1, so any
        // position returns here.
        if (position > mData.size - 1) {
            return
        }
        // Each entry carries its view type and the data shown for it.
        val item = mData[position]
        // Each branch casts the data and the binding to the pair its type expects; an entry whose
        // type does not match its data class throws ClassCastException at the cast.
        when (item.type) {
            1 -> {
                val listItem = item.data as BudgetItem
                (holder.binding as ModuleHomeItemMonthInfoDarkBinding).let { binding ->
                    binding.tvMonthExpense.setFont(Font.QUICKSAND_BOLD)
                    binding.tvMonthIncome.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvMonthBudgetLeft.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvMonthSaving.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvMonthExpenseCount.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvMonthDate.setFont(Font.QUICKSAND_MEDIUM)
                    // While isMoneyHidden is true each money figure shows four asterisks;
                    // otherwise it is formatted with the default currency symbol.
                    binding.tvMonthExpense.text =
                        if (EmailUtils.isMoneyHidden(AppContextHolder.context)) "****" else {
                            if (listItem.amount == 0.0) {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    0.00
                                )
                            } else {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    listItem.amount
                                )
                            }
                        }
                    // Shows listItem.limit, formatted the same way as the expense figure above.
                    binding.tvMonthIncome.text =
                        if (EmailUtils.isMoneyHidden(AppContextHolder.context)) "****" else {
                            if (listItem.limit == 0.0) {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    0.00
                                )
                            } else {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    listItem.limit
                                )
                            }
                        }

                    binding.tvMonthBudgetLeft.text =
                        if (EmailUtils.isMoneyHidden(AppContextHolder.context)) "****" else {
                            // Zero or negative spent shows 0.00; otherwise spent minus amount is
                            // shown, clamped at zero. Example: spent 500 and amount 320 give 180;
                            // spent 300 and amount 320 give -20, which shows as 0.00.
                            if (listItem.spent <= 0) {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    0.00
                                )
                            } else {
                                val result = listItem.spent - listItem.amount
                                if (result <= 0) {
                                    AppContextHolder.formatAmount(
                                        CurrencyHelper2.getDefaultSymbol(),
                                        0.00
                                    )
                                } else {
                                    AppContextHolder.formatAmount(
                                        CurrencyHelper2.getDefaultSymbol(),
                                        result
                                    )
                                }
                            }
                        }

                    binding.tvMonthSaving.text =
                        if (EmailUtils.isMoneyHidden(AppContextHolder.context)) "****" else {
                            // Unlike the figure above, this one is not clamped: limit 1000 and
                            // amount 1200 give -200, which is formatted as a negative amount.
                            val result = listItem.limit - listItem.amount
                            if (result == 0.0) {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    0.00
                                )
                            } else {
                                AppContextHolder.formatAmount(
                                    CurrencyHelper2.getDefaultSymbol(),
                                    result
                                )
                            }
                        }

                    // The record count is masked by the same flag as the money figures.
                    binding.tvMonthExpenseCount
                        .text = if (EmailUtils.isMoneyHidden(AppContextHolder.context)) "****" else {
                        listItem.count.toString()
                    }
                    binding.tvMonthDate.text = listItem.label

                    // The eye icon is selected while amounts are visible, so its drawable state
                    // follows the flag.
                    binding.ivEye.isSelected = !EmailUtils.isMoneyHidden(AppContextHolder.context)

                    binding.ivEye.setClickListener {
                        // Reads the flag once, stores its opposite under key_hide_money, then
                        // rebinds only this row so its texts are recomputed from isMoneyHidden.
                        val isMoneyHidden = EmailUtils.isMoneyHidden(AppContextHolder.context)
                        (AppContextHolder.context.getSharedPreferences(
                            "jq_setting_preference", Context.MODE_PRIVATE
                        )).edit {
                            putBoolean(
                                "key_hide_money",
                                !isMoneyHidden
                            )
                        }
                        notifyItemChanged(position)
                    }

                    // The budget-left label and its value both open the budget screen.
                    binding.tvMonthBudgetLeftLabel.setClickListener {
                        BudgetActivity.start(holder.itemView.context)
                    }

                    binding.tvMonthBudgetLeft.setClickListener {
                        BudgetActivity.start(holder.itemView.context)
                    }

                    // A tap anywhere else on the summary opens the records list for the item's
                    // start and end times, with type -1 and no keyword.
                    holder.itemView.setClickListener {
                        System.currentTimeMillis()
                        RecordsActivity.start(
                            holder.itemView.context, RecordQuery(null).apply {
                                type = -1
                                startTime = listItem.startTime
                                endTime = listItem.endTime
                                keyword = null
                            }
                        )
                    }
                }
            }

            2 -> {
                val listItem = item.data as DayGroup
                (holder.binding as ModuleHomeItemTodayExpenseBinding).let { binding ->
                    binding.tvDateInfo.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvTotalCount.setFont(Font.QUICKSAND_MEDIUM)
                    binding.tvMoneyInfo.setFont(Font.QUICKSAND_MEDIUM)
                    // The day group's Date is moved into a Calendar and formatted with the
                    // device's default locale.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = listItem.date.time
                    // The date pattern comes from a string resource.
                    val date = SimpleDateFormat(
                        holder.itemView.context.getString(2131820759),
                        Locale.getDefault()
                    ).format(calendar.time)
                    binding.tvDateInfo.text = date
                    val expense = CurrencyHelper2.formatAmountWithSymbol(listItem.expense)
                    val income = CurrencyHelper2.formatAmountWithSymbol(listItem.income)
                    // Expense and income are each formatted with a currency symbol and then
                    // inserted into one string resource as its two arguments.
                    binding.tvMoneyInfo.text =
                        holder.itemView.context.getString(R.string.module_home_item_today_expense_amount, expense, income)
                }
            }

            3 -> {
                val listItem = item.data as Record
                (holder.binding as ItemHomeBinding).let { binding ->
                    binding.etAmount.setFont(Font.QUICKSAND_MEDIUM)
                    // Type 0 shows the negated amount on a red background in the red amount color.
                    // Example: amount 25.5 is formatted as -25.5. Any other type shows the
                    // positive amount on a green background in green.
                    if (listItem.type == 0) {
                        binding.etAmount.text =
                            AppContextHolder.formatAmount(listItem.currencySymbol, -listItem.amount)
                        binding.viewBackground.setBackgroundResource(R.drawable.ic_item_bg_red)
                        binding.etAmount.setTextColor(
                            ResourcesCompat.getColor(
                                holder.itemView.resources, R.color.money_amount_color, null
                            )
                        )
                    } else {
                        binding.viewBackground.setBackgroundResource(R.drawable.ic_item_bg_green)
                        binding.etAmount.setTextColor(
                            ResourcesCompat.getColor(
                                holder.itemView.resources, R.color.money_amount_green_color, null
                            )
                        )
                        binding.etAmount.text =
                            AppContextHolder.formatAmount(listItem.currencySymbol, listItem.amount)
                    }
                    // The background is marked selected after either drawable is set, so it takes
                    // that drawable's selected state.
                    binding.viewBackground.isSelected = true
                    binding.ivCategoryIcon.setBackgroundResource(
                        CategoryIcons.iconResForCategory(
                            listItem.categoryIcon
                        )
                    )
                    binding.tvCategoryName.text = listItem.categoryName
                    binding.tvRecordDec.text = listItem.desc
                    // The description view is hidden when the description is null or empty.
                    binding.tvRecordDec.setVisible(!listItem.desc.isNullOrEmpty())
                    holder.itemView.setClickListener {
                        val context = holder.itemView.context
                        // Only types 0 and 1 open a detail screen, as expense and income
                        // respectively; other types ignore the tap.
                        when (listItem.type) {
                            0 -> {
                                RecordDetailActivity.startExpenseDetail(context, listItem.id)
                            }

                            1 -> {
                                RecordDetailActivity.startIncomeDetail(context, listItem.id)
                            }
                        }
                    }

                }
            }

            5 -> {
                (holder.binding as ItemBackupTipBinding).let { binding ->
                    binding.ivClose.setClickListener {
                        // Removes the tip row at once, then records in preferences that the backup
                        // tip has been shown.
                        removeItem(position)
                        AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                            .edit { putBoolean("key_is_shown_backup", true) }
                    }

                    // Tapping the tip body, rather than its close icon, opens the settings screen.
                    holder.itemView.setClickListener {
                        holder.itemView.context?.let {
                            SettingActivity.launch(it)
                        }
                    }

                }
            }

            6 -> {
                (holder.binding as ItemRatingTipBinding).let { binding ->
                    binding.ivClose.setClickListener {
                        removeItem(position)
                        // Dismissing the rating tip stores the current time in milliseconds, not a
                        // boolean.
                        AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                            .edit { putLong("key_is_shown_star_time", System.currentTimeMillis()) }
                    }

                    holder.itemView.setClickListener {
                        holder.itemView.context.let {
                            // Opens the rating flow and logs a named event for the tap.
                            AppContextHolder.openStarRating(it)
                            EventTracker.trackEvent("star_5_click_home_new")
                        }
                    }

                }
            }

            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the entry's own type, so getViewBinding must map every type that
        // appears in mData.
        return mData[position].type
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            1 -> {
                ModuleHomeItemMonthInfoDarkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            2 -> {
                ModuleHomeItemTodayExpenseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            3 -> {
                ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            4 -> {
                // Type 4 inflates the layout resource and attaches a binding with bind instead of
                // inflate; bindingData has no branch for it, so nothing is filled in here.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.module_home_chart_overview_layout,
                    parent,
                    false
                )
                val binding = OverviewCardBinding.bind(view)
                binding
            }

            5 -> {
                ItemBackupTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            6 -> {
                ItemRatingTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            else -> {
                // Unknown types fall back to the record layout, but bindingData's else branch
                // leaves such rows unfilled.
                ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
