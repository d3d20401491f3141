/*
 * Turns a category tap in the pager into a view model action.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit

import unnamed.AccountItemState
import unnamed.ReloadCategoriesLambda

class RecordEditSelectListener(private val fragment: RecordEditFragment) :
    CategoryPagerAdapter.OnCategorySelectListener {

    /**
     * The allCategory entry is matched by identity, not equality, and posts a category reload as a
     * navigation value. Any other item is selected in the current category list by its unique
     * name.
     */
    override fun onCategorySelected(categoryItem: AccountItemState) {
        val viewModel = fragment.getRecordViewModel()
        if (categoryItem === viewModel.allCategory) {
            viewModel.navigation.value = ReloadCategoriesLambda(viewModel, 1)
        } else {
            viewModel.selectByUniqueName(viewModel.categories.value, categoryItem.category.uniqueName)
        }
    }
}
