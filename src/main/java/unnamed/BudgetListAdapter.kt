/*
 * Backs a budget screen's RecyclerView with three row kinds, chosen by each item's type: 1 is a
 * total-budget card, 2 is a per-category progress row and 3 is an add row. getItemViewType reads
 * that type and getViewBinding builds the matching binding. bindingData then casts the holder's
 * binding back to that same class, so all three places must agree on the numbers. Taps are
 * forwarded to the InputCallbacks listener passed in at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.PercentageChartView
import androidx.viewbinding.ViewBinding as ys1
import unnamed.PercentageChartItemBinding as ItemBudgetCategoryBinding

class BudgetListAdapter(val listener: InputCallbacks) : BaseRecyclerAdapter<BudgetItem2>() {
    /**
     * Fills the row at position from its BudgetItem2. A position past the end returns without
     * binding, and a null item leaves type null, so no branch runs.
     */
    override fun bindingData(holder: BindingViewHolder, position: Int) {
        if (position > mData.size - 1) return
        val budgetItem2 = getItem(position)
        val type = budgetItem2?.type
        when {
            type == 1 -> {
                val binding = holder.binding as ItemBudgetTotalBinding
                binding.chartView.apply {
                    setProgressColor(ColorCompat.getColor(resources, R.color.lightGreen, null))
                    setBackgroundColor(ColorCompat.getColor(resources, R.color.languageSelectedBgColor, null))
                    setTextColor(ColorCompat.getColor(resources, R.color.textColor, null))
                }
                // The total card shows x as the total budget, width as the balance and height as
                // spent. Tapping either the total or its label reports x to the listener.
                val currentData = budgetItem2!!.data as BudgetTotalData
                binding.tvTotalBudget.text = FormatUtils.formatAmount(currentData.x, 0.0, false, 2)
                binding.tvBalance.text = FormatUtils.formatAmount(currentData.width, 0.0, false, 2)
                binding.tvSpent.text = FormatUtils.formatAmount(currentData.height, 0.0, false, 2)
                binding.tvTotalBudget.setClickListener {
                    listener.onAmountChanged(currentData.x)
                }

                binding.tvTotalBudgetLabel.setClickListener {
                    listener.onAmountChanged(currentData.x)
                }

                // With no positive y, the chart and both figures read zero. Otherwise progress is
                // y as a percentage of x, e.g. y 250 over x 1000 gives 25f, and the limit and
                // remaining fields show y and rotation.
                if (currentData.y <= 0) {
                    binding.chartView.setProgress(0f, false)
                    binding.tvLimit.text = FormatUtils.formatAmount(0.0, 0.0, false, 2)
                    binding.tvRemaining.text = FormatUtils.formatAmount(0.0, 0.0, false, 2)
                } else {
                    binding.chartView.setProgress((currentData.y / currentData.x).toFloat() * 100f, false)
                    binding.tvLimit.text = FormatUtils.formatAmount(currentData.y, 0.0, false, 2)
                    binding.tvRemaining.text = FormatUtils.formatAmount(currentData.rotation, 0.0, false, 2)
                }

            }
            type == 2 -> {
                // The category row's frame is drawn in the selected state of the input_select
                // background.
                val binding = holder.binding as ItemBudgetCategoryBinding
                binding.frameLayout.setBackgroundResource(R.drawable.input_select)
                binding.frameLayout.isSelected = true
                val groupSum = budgetItem2!!.data as BudgetCategoryData
                binding.imageView.setBackgroundResource(CategoryIcons.iconResForCategory(groupSum.note))
                // Under an English locale a non-empty currency field is used as the title;
                // otherwise subtitle is shown.
                binding.titleView.text = (if (EmailUtils.getLanguage(AppContextHolder.context) == "en" && !groupSum.currency.isNullOrEmpty()) groupSum.currency else groupSum.subtitle)
                // A non-positive limit gets a tiny 0.01f progress and the NO_SPENDING text.
                // Otherwise progress is limit over amount in percent, so 30 of 120 gives 25f.
                if (groupSum.limit <= 0) {
                    binding.chartView.setProgress(0.01f, false)
                    binding.chartView.setTextFormatter(ChartTextFormatters.NO_SPENDING)
                } else {
                    binding.chartView.setProgress(((groupSum.limit / groupSum.amount).toFloat()) * 100f, false)
                    binding.chartView.setTextFormatter(CallbackAdapter(groupSum, 8))
                }
                // The value line fills budget_format_limit with amount first and balance second.
                binding.valueView.text = holder.itemView.context.getString(R.string.budget_format_limit, FormatUtils.formatAmount(groupSum.amount, 0.0, false, 2), FormatUtils.formatAmount(groupSum.balance, 0.0, false, 2))
                binding.chartView.apply {
                    setProgressColor(ColorCompat.getColor(resources, R.color.lightGreen, null))
                    setBackgroundBarColor(ColorCompat.getColor(resources, R.color.languageSelectedBgColor, null))
                    setBackgroundColor(ColorCompat.getColor(resources, R.color.white, null))
                    setTextColor(ColorCompat.getColor(resources, R.color.textColor, null))
                }

                // Tapping anywhere on the row reports the category's title.
                holder.itemView.setClickListener {
                    listener.onNameChanged(groupSum.title)
                }
            }
            // The add row carries no data, and its tap only calls onClear.
            type == 3 -> {
                holder.itemView.setClickListener {
                    listener.onClear()
                }
            }
        }
    }

    /**
     * The stored type is used directly as the view type, so mData must hold only BudgetItem2
     * entries or the cast throws.
     */
    override fun getItemViewType(position: Int): Int = (mData[position] as BudgetItem2).type
    /**
     * Any type other than 1 to 3 gets a category binding, which bindingData then leaves unfilled.
     */
    override fun getViewBinding(parent: ViewGroup, viewType: Int): ys1 {
        return when (viewType) {
            1 -> bindView(parent)
            2 -> {
                ItemBudgetCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            3 -> {
                // The add row's binding is built by hand, and a missing addBudgetTv throws
                // NullPointerException naming the resource.
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_add_budget, parent, false)
                val addBudgetTv = root.findViewById<TextView>(R.id.addBudgetTv) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.addBudgetTv))
                ItemAddBudgetBinding(root as ConstraintLayout, addBudgetTv)
            }
            else -> ItemBudgetCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}

/**
 * Builds the total card's binding by hand. It looks up each child by id and throws
 * NullPointerException with the resource name of the first one missing, and the root must be a
 * LinearLayout. Inflation is not attached to the parent, leaving that to the RecyclerView.
 */
private fun bindView(viewGroup: ViewGroup): ItemBudgetTotalBinding {
    val root = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_budget_total, viewGroup, false)
    val chartView = root.findViewById<PercentageChartView>(R.id.chartView) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.chartView))
    val remainingTv = root.findViewById<TextView>(R.id.remainingTv) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.remainingTv))
    val spentTv = root.findViewById<TextView>(R.id.spentTv) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.spentTv))
    val tvBalance = root.findViewById<TextView>(R.id.tvBalance) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvBalance))
    val tvLimit = root.findViewById<TextView>(R.id.tvLimit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvLimit))
    val totalBudgetTv = root.findViewById<TextView>(R.id.totalBudgetTv) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.totalBudgetTv))

    return ItemBudgetTotalBinding(root as LinearLayout, chartView, remainingTv, spentTv, tvBalance, tvLimit, totalBudgetTv,
            root.findViewById<TextView>(R.id.tvTotalBudgetLabel) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTotalBudgetLabel)),
            root.findViewById<TextView>(R.id.remainingLabel) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.remainingLabel)),
            root.findViewById<TextView>(R.id.spentLabel) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.spentLabel)),
            root.findViewById<TextView>(R.id.labelBalance) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.labelBalance)),
            root.findViewById<TextView>(R.id.labelLimit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.labelLimit))
    )
}
