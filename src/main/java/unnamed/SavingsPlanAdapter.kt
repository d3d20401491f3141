/*
 * ListAdapter holds the plan list and diffs each submitted list with DIFF, so only changed rows
 * rebind. onCreateViewHolder inflates one row binding per holder. onBindViewHolder fills that
 * binding from the plan at its position and wires the row to the onClick and onLongClick callbacks
 * given to the constructor.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import com.belvolin.money.save.keep.moneysaver.ui.savings.SavingsPlanEditActivity
import java.io.File

/**
 * Rows of the savings plan list: icon, name, mode, progress bar and saved / target amount. A tap
 * runs onClick (the plan's options), a long press runs onLongClick (delete).
 */
class SavingsPlanAdapter(
    private val onClick: (SavingsPlanEntity) -> Unit,
    private val onLongClick: (SavingsPlanEntity) -> Unit,
) : ListAdapter<SavingsPlanEntity, SavingsPlanAdapter.PlanHolder>(DIFF) {

    class PlanHolder(val binding: ItemSavingsPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder {
        return PlanHolder(ItemSavingsPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        // iconName is either one of iconKeys, shown as the emoji at the same index, or a path to
        // an image file. The image is shown only for a non-key name whose file exists. A missing
        // file, a null name or any other unknown name falls back to the first emoji.
        val keyIndex = SavingsPlanEditActivity.iconKeys.indexOf(plan.iconName)
        val iconFile = plan.iconName?.let { File(it) }
        if (keyIndex < 0 && iconFile != null && iconFile.exists()) {
            binding.ivIcon.visibility = View.VISIBLE
            binding.tvIcon.visibility = View.GONE
            binding.ivIcon.setImageURI(Uri.fromFile(iconFile))
        } else {
            binding.ivIcon.visibility = View.GONE
            binding.tvIcon.visibility = View.VISIBLE
            binding.tvIcon.text = SavingsPlanEditActivity.iconEmojis[if (keyIndex >= 0) keyIndex else 0]
        }
        binding.tvName.text = plan.name
        binding.tvMode.text = context.getString(
            when (plan.savingsMode) {
                SavingsPlanEntity.MODE_PERIODIC_AUTO -> R.string.savings_plan_mode_periodic
                SavingsPlanEntity.MODE_INCOME_RATIO -> R.string.savings_plan_mode_income_ratio
                SavingsPlanEntity.MODE_BALANCE_RATIO -> R.string.savings_plan_mode_balance_ratio
                else -> R.string.savings_plan_mode_manual
            }
        )
        // Progress is the saved share of the target, 0 to 100; a target of 0 counts as reached.
        val percent = if (plan.targetAmount > 0) {
            (plan.currentAmount / plan.targetAmount * 100).coerceIn(0.0, 100.0).toInt()
        } else {
            100
        }
        // 250 saved of 1000 gives 25; 1500 of 1000 is capped at 100; a negative saved amount gives
        // 0. toInt truncates, so 99.9 shows as 99.
        binding.progress.progress = percent
        binding.tvPercent.text = "$percent%"
        val symbol = plan.currencySymbol
        binding.tvAmount.text = context.getString(
            R.string.savings_plan_progress,
            symbol.formatWithSymbol(plan.currentAmount),
            symbol.formatWithSymbol(plan.targetAmount)
        )
        // Listeners are set on every bind and capture this bind's plan, so a recycled row reports
        // the plan it now shows. Returning true consumes the long press, so no click follows it.
        binding.root.setOnClickListener { onClick(plan) }
        binding.root.setOnLongClickListener {
            onLongClick(plan)
            true
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SavingsPlanEntity>() {
            override fun areItemsTheSame(oldItem: SavingsPlanEntity, newItem: SavingsPlanEntity): Boolean =
                oldItem.id == newItem.id

            // Only these four fields decide whether a row rebinds. A change to targetAmount or
            // iconName alone, with the same updatedAt, leaves the row as it was shown.
            override fun areContentsTheSame(oldItem: SavingsPlanEntity, newItem: SavingsPlanEntity): Boolean =
                oldItem.updatedAt == newItem.updatedAt &&
                    oldItem.currentAmount == newItem.currentAmount &&
                    oldItem.name == newItem.name &&
                    oldItem.savingsMode == newItem.savingsMode
        }
    }
}
