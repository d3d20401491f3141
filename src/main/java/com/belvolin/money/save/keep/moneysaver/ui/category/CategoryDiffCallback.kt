/*
 * Compares the category rows an adapter is showing with a replacement list so DiffUtil can
 * dispatch moves, inserts and removals. The old side is read live from the adapter's items, so the
 * diff must be calculated before those items are replaced.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category

import androidx.recyclerview.widget.DiffUtil
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

class CategoryDiffCallback(
    private val adapter: CategorySortActivity.CategorySortAdapter,
    private val newItems: List<CategoryModel>
):DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return adapter.items.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.id == newItem.id
    }

    /**
     * Rows are compared by id only, so every pair matched by areItemsTheSame also counts as
     * unchanged and is moved rather than rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.id == newItem.id
    }
}
