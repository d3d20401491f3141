/*
 * Shows the categories of one of two kinds, switched by two tabs, in a vertical RecyclerView.
 * onCreate reads the requested kind from the launching intent and selects the matching tab. It
 * then wires the sort and add actions and observes the view model: list states that carry data
 * replace the adapter contents, and each event is handled against this activity. A tap on an
 * item's menu icon goes from the adapter to the inner listener, which runs an action built from
 * the view model, the tapped model and the icon view through the view model's events. mDataBinding
 * is lateinit and is assigned only in initBinding, so that must run before onCreate reads it.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

import unnamed.BaseActivity
import unnamed.BaseRecyclerAdapter
import unnamed.CategoryAddAction
import unnamed.CategoryIconMapper
import unnamed.CategoryManagerBinding
import unnamed.CategorySortAction
import unnamed.CategoryTabListener
import unnamed.ItemManagerCategoryBinding
import unnamed.ItemMenuAction
import unnamed.BindingViewHolder as RecyclerViewHolder
import unnamed.SpacingItemDecoration
import unnamed.UiState
import unnamed.UiUtils
import androidx.viewbinding.ViewBinding
import unnamed.setClickListener

class CategoryManagerActivity : BaseActivity() {

    lateinit var mDataBinding: CategoryManagerBinding

    val viewModel: CategoryManagerViewModel by viewModels()

    /**
     * Built at construction time; the inner listener reads viewModel and adapter only when a click
     * happens, not when it is created.
     */
    @JvmField var adapter = CategoryAdapter(ItemMenuClickListener())

    companion object {
        const val DEFAULT_TYPE = 0

        /** Read by the category-list arm of UiEventHandler (kind 8). */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(context: Context, categoryType: Int) {
            val intent = Intent(context, CategoryManagerActivity::class.java)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The key must match the one onCreate reads, where a missing extra falls back to 0.
            intent.putExtra("extra_category_type", categoryType)
            context.startActivity(intent)
        }
    }

    override fun initBinding(): ViewBinding {
        mDataBinding = CategoryManagerBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model for this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        mDataBinding.ivBack.setClickListener { onBackPressed() }
        val categoryType = intent.getIntExtra("extra_category_type", 0)
        val tab1 = mDataBinding.tabLayout.newTab().apply { setText(R.string.account_expense) }
        val tab2 = mDataBinding.tabLayout.newTab().apply { setText(R.string.account_income) }
        // Both tabs are added unselected, so the listener attached next receives the first
        // selection made below.
        mDataBinding.tabLayout.addTab(tab1, false)
        mDataBinding.tabLayout.addTab(tab2, false)
        mDataBinding.tabLayout.addOnTabSelectedListener(
            CategoryTabListener(
                tab1,
                this,
                tab2
            )
        )
        // For example, a type of 1 selects the second tab and fires the listener. A value other
        // than 0 or 1 selects neither tab.
        if (categoryType == 0) {
            tab1.select()
        }
        if (categoryType == 1) {
            tab2.select()
        }

        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CategoryManagerActivity)
            adapter = this@CategoryManagerActivity.adapter
            // Despite its name, space0 is 4dp. Sides get 16dp and top and bottom get 4dp, while
            // bottomRect puts 80dp in its bottom slot.
            val space0 = UiUtils.dpToPx(this@CategoryManagerActivity, 4f).toInt()
            val space16 = UiUtils.dpToPx(this@CategoryManagerActivity, 16f).toInt()
            val space80 = UiUtils.dpToPx(this@CategoryManagerActivity, 80f).toInt()
            val itemDecoration = SpacingItemDecoration(space16, space0, space16, space0).apply {
                topRect = Rect(space16, space16, space16, space0)
                bottomRect = Rect(space16, space0, space16, space80)
            }
            addItemDecoration(itemDecoration)
        }

        mDataBinding.tvSort.setClickListener(CategorySortAction(this, categoryType))
        mDataBinding.tvAddCategory.setClickListener(CategoryAddAction(this))

        viewModel.categories.observe(this) {
            // Only StateData changes the list; any other state leaves the current items shown.
            when (it) {
                is UiState.StateData -> {
                    adapter.replaceData(it.data)
                }
                else -> {}
            }
        }

        viewModel.events.observe(this) {
            it.handle(this@CategoryManagerActivity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated menu be displayed.
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_category_manager, menu)
        return true
    }

    inner class ItemMenuClickListener : BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            viewModel.events.execute(ItemMenuAction(viewModel, adapter.getItem(position), view))
        }
    }

    class CategoryAdapter(val listener: BaseRecyclerAdapter.OnItemClickListener?) : BaseRecyclerAdapter<CategoryModel>() {

        override fun bindingData(holder: RecyclerViewHolder, position: Int) {
            val model = mData[position]
            val binding = holder.binding as ItemManagerCategoryBinding
            // Type 0 gets the expense background, and every other type gets the income one.
            if (model.type == 0) {
                binding.container.setBackgroundResource(R.drawable.bg_category_expense)
            } else {
                binding.container.setBackgroundResource(R.drawable.bg_category_income)
            }
            binding.container.isSelected = true
            binding.icon.setBackgroundResource(CategoryIconMapper.iconResForCategory(model.icon))
            binding.tvName.text = model.name
            binding.ivItemMenu.setClickListener {
                // The menu icon view is passed as the click view. With a null listener, the tap
                // does nothing.
                listener?.onItemClick((holder.binding as ItemManagerCategoryBinding).ivItemMenu, position)
            }
        }

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val from = LayoutInflater.from(parent.context)
            return ItemManagerCategoryBinding.inflate(from, parent, false)
        }
    }
}
