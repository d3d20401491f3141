/*
 * Shows categories in a vertical list whose rows can be dragged up or down to reorder them, and
 * saves the order from the options menu. The view model's categories LiveData drives the list.
 * Each drag step swaps two entries in that list and sets it again. The observer then diffs the new
 * list against the adapter's own copy and copies it in. Because the adapter keeps a separate list,
 * the diff can see the change.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import java.util.Collections
import unnamed.ActivityCategorySortBinding
import unnamed.BackPressClickAction
import unnamed.BaseActivity
import unnamed.BindingViewHolder
import unnamed.CallbackAdapter
import unnamed.CategoryIcons
import unnamed.CategorySortRefreshAction
import unnamed.ItemCategorySortBinding
import unnamed.SpacingItemDecoration
import unnamed.SplashNavigationObserver
import unnamed.UiUtils
import unnamed.setClickListener

class CategorySortActivity : BaseActivity() {

    private lateinit var mDataBinding: ActivityCategorySortBinding

    val viewModel by viewModels<CategorySortViewModel>()

    /**
     * Public because CategoryDiffCallback reads its items as the old list; onCreate replaces this
     * instance before anything is shown.
     */
    @JvmField var adapter: CategorySortAdapter = CategorySortAdapter()

    override fun initBinding(): ViewBinding {
        val binding = ActivityCategorySortBinding.inflate(layoutInflater)
        this.mDataBinding = binding
        return binding
    }

    private var itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Vertical dragging only; swiping is disabled
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Dragging row 2 onto row 3 swaps entries 2 and 3; a longer drag reaches here once for
            // each row passed.
            val fromPosition = source.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            val currentList = viewModel.categories.value
            if (currentList != null && currentList.isNotEmpty()) {
                Collections.swap(currentList, fromPosition, toPosition)
                // Setting the same list instance still notifies observers, which runs the diff in
                // onCreate; the adapter still holds the old order then, so the swap is dispatched
                // as a move.
                viewModel.categories.value = currentList
            }
            // Reports the move as done even when the list was null or empty and nothing changed.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (direction != 0) {
                val rowView = viewHolder.itemView
                rowView.setBackgroundColor(Color.LTGRAY)
            }

        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        mDataBinding.ivBack.setClickListener(BackPressClickAction(this))

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The observer below diffs against whatever adapter this field holds, so it must be set
        // before observing.
        adapter = CategorySortAdapter()
        mDataBinding.recyclerView.adapter = adapter

        // Gives rows 4dp vertical and 16dp horizontal spacing, truncated to whole pixels.
        val topSpacing = UiUtils.dpToPx(this, 4f).toInt()
        val leftSpacing = UiUtils.dpToPx(this, 16f).toInt()
        val itemDecoration = SpacingItemDecoration(
            leftSpacing, topSpacing,
            leftSpacing, topSpacing
        )
        mDataBinding.recyclerView.addItemDecoration(itemDecoration)

        itemTouchHelper.attachToRecyclerView(mDataBinding.recyclerView)

        // tvRefresh is nullable in this binding, so the listener is set only when that view
        // exists.
        mDataBinding.tvRefresh?.setClickListener(CategorySortRefreshAction(this))

        viewModel.categories.observe(this) {
            // Diff against the adapter's current items before replacing them
            val diffResult = DiffUtil.calculateDiff(CategoryDiffCallback(adapter, it))
            // Copying into the adapter's own list means a later in-place swap in onMove cannot
            // change what the adapter shows until this observer runs again.
            adapter.items.clear()
            adapter.items.addAll(it)
            diffResult.dispatchUpdatesTo(adapter)
        }
        // Both observers are registered on the same stream, so each event reaches both.
        viewModel.activityEvent.observe(this, SplashNavigationObserver(this, 4))
        viewModel.activityEvent.observe(this, CallbackAdapter(this, 5))
    }

    /**
     * Returning true makes the inflated menu, including the save action, visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_category_sort, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // The save click is not consumed here: control falls through to the superclass, whose
            // result is returned.
            R.id.action_save -> {
                viewModel.saveOrder()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A nested class, not an inner one, so it holds no activity reference; in this code, only the
     * activity's observer writes its items.
     */
    class CategorySortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        @JvmField
        val items = mutableListOf<CategoryModel>()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder always creates a BindingViewHolder.
            holder as BindingViewHolder
            val item = items[position]
            // Type 0 gets the red background, and any other type value gets green.
            if (item.type == 0) {
                (holder.binding as ItemCategorySortBinding).flContainer.setBackgroundResource(R.drawable.bg_corner_12dp_red_80)
            } else {
                (holder.binding as ItemCategorySortBinding).flContainer.setBackgroundResource(R.drawable.bg_corner_12dp_green_80)
            }
            (holder.binding as ItemCategorySortBinding).flContainer.isSelected = true
            (holder.binding as ItemCategorySortBinding).ivIcon.setBackgroundResource(CategoryIcons.iconResForCategory(item.icon))
            (holder.binding as ItemCategorySortBinding).tvName.text = item.name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_sort, parent, false)
            val binding = ItemCategorySortBinding.bind(view)
            return BindingViewHolder(binding, null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
