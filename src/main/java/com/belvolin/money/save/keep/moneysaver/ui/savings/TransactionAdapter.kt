package com.belvolin.money.save.keep.moneysaver.ui.savings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity
import unnamed.CurrencyHelper2
import unnamed.ItemSavingsTransactionBinding

/**
 * Rows of a plan's transaction history: deposit or withdrawal, amount, day and note. A tap runs
 * onEdit, the delete icon runs onDelete.
 */
class TransactionAdapter(
    private val context: Context,
    private val onEdit: (SavingsTransactionEntity) -> Unit,
    private val onDelete: (SavingsTransactionEntity) -> Unit,
) : ListAdapter<SavingsTransactionEntity, TransactionAdapter.TransactionHolder>(DIFF) {

    class TransactionHolder(val binding: ItemSavingsTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder {
        return TransactionHolder(ItemSavingsTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
        val transaction = getItem(position)
        val binding = holder.binding
        val withdraw = transaction.type == SavingsTransactionEntity.TYPE_WITHDRAW
        binding.tvType.text = context.getString(if (withdraw) R.string.savings_plan_withdraw else R.string.savings_plan_deposit)
        val amount = CurrencyHelper2.amountFormat.format(transaction.amount)
        binding.tvAmount.text = if (withdraw) "-$amount" else "+$amount"
        binding.tvDate.text = SavingsTransactionHistoryActivity.DATE_FORMAT.format(transaction.time)
        val note = transaction.remark
        binding.tvNote.text = note
        binding.tvNote.visibility = if (note.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { onEdit(transaction) }
        binding.ivDelete.setOnClickListener { onDelete(transaction) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SavingsTransactionEntity>() {
            override fun areItemsTheSame(oldItem: SavingsTransactionEntity, newItem: SavingsTransactionEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SavingsTransactionEntity, newItem: SavingsTransactionEntity): Boolean =
                oldItem.amount == newItem.amount &&
                    oldItem.transactionDate == newItem.transactionDate &&
                    oldItem.note == newItem.note &&
                    oldItem.type == newItem.type
        }
    }
}
