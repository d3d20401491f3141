/*
 * Shows a category edit screen. The activity reads the category type from the intent and styles
 * the type badge to match. It fills a five-column icon grid from the view model's typeOptions.
 * Changes to the selected icon name or to the type rebind the whole grid. Tapping an icon stores
 * its name in parentNameInput, and any activityEvent closes the screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.ActivityCategoryEditBinding
import unnamed.BaseBindingActivity
import unnamed.BaseRecyclerAdapter
import unnamed.BindingViewHolder
import unnamed.ItemCategoryIconListBinding
import unnamed.NavigateBackAction
import unnamed.SaveCategoryAction
import unnamed.iconResForCategory
import unnamed.setClickListener

/**
 * Edit Category Activity
 */
class CategoryEditActivity : BaseBindingActivity() {
    lateinit var mDataBinding: ActivityCategoryEditBinding
    val viewModel by viewModels<CategoryEditViewModel>()
    private val iconAdapter = IconAdapter()
    private var categoryType: Int = DEFAULT_CATEGORY_TYPE

    /**
     * The binding is kept in mDataBinding because onCreate reads it right after super.onCreate, so
     * this must already have run by then or the lateinit access throws.
     */
    override fun initBinding(): ViewBinding {
        return ActivityCategoryEditBinding.inflate(layoutInflater).apply {
            mDataBinding = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        mDataBinding.ivBack.setClickListener(NavigateBackAction(this))
        mDataBinding.rvIcons.layoutManager = GridLayoutManager(this, 5)

        mDataBinding.rvIcons.adapter = iconAdapter
        // A missing extra falls back to 0, which gets the expense background; any other value,
        // such as 1, gets the income one.
        categoryType = intent.getIntExtra("extra_category_type", DEFAULT_CATEGORY_TYPE)
        mDataBinding.ivType.apply {
            isSelected = true
            setBackgroundResource(
                if (categoryType == DEFAULT_CATEGORY_TYPE) R.drawable.bg_category_type_selector_expense
                else R.drawable.bg_category_type_selector_income
            )
        }
        mDataBinding.tvSubmit.setClickListener(SaveCategoryAction(this))
        viewModel.toolbarTitle.observe(this) {
            mDataBinding.tvTitle.text = it
        }
        viewModel.typeOptions.observe(this) {
            iconAdapter.addAll(it)
        }
        viewModel.activityEvent.observe(this) {
            finish()
        }
        viewModel.nameInput.observe(this) {
            mDataBinding.etName.setText(it)
            // Moves the cursor to the end of the set text, so "Food" puts it at position 4.
            mDataBinding.etName.setSelection(it.length)
        }
        viewModel.parentNameInput.observe(this) {
            iconAdapter.notifyDataSetChanged()
        }
        viewModel.categoryType.observe(this) {
            iconAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Adapter for Category Icons
     */
    inner class IconAdapter(val callback: BaseRecyclerAdapter.OnItemClickListener? = null)
        : BaseRecyclerAdapter<String>() {
        override fun bindingData(holder: BindingViewHolder, position: Int) {
            // Skips binding when the position is past the end of mData, for example position 5
            // with 5 items.
            if (position > mData.size - 1) {
                return
            }
            val iconName = mData[position]
            (holder.binding as ItemCategoryIconListBinding).iconFrame.isSelected =
                viewModel.parentNameInput.value == iconName
            // Reads the view model's categoryType, not the activity field, so a null value takes
            // the income branch.
            if (viewModel.categoryType.value == 0) {
                (holder.binding as ItemCategoryIconListBinding).iconFrame.setBackgroundResource(
                    R.drawable.bg_category_type_selector_expense
                )
            } else {
                (holder.binding as ItemCategoryIconListBinding).iconFrame.setBackgroundResource(
                    R.drawable.bg_category_type_selector_income
                )
            }

            (holder.binding as ItemCategoryIconListBinding).icon.setImageResource(iconResForCategory(iconName))
            holder.itemView.setClickListener {
                viewModel.parentNameInput.value = iconName
                // Rebinding every cell clears the highlight on the previously selected icon.
                notifyDataSetChanged()
            }
        }

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_category_icon_list, parent, false
            )
            return ItemCategoryIconListBinding.bind(view)
        }
    }

    companion object {
        /**
         * Type 0 means expense, as the background choices in onCreate and bindingData show.
         */
        const val DEFAULT_CATEGORY_TYPE = 0
    }
}
