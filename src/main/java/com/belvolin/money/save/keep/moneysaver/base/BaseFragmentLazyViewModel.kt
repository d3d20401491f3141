package com.belvolin.money.save.keep.moneysaver.base

import unnamed.ViewModelLookup

// Resolves the view model scoped to the fragment itself
class BaseFragmentLazyViewModel<VM : BaseViewModel>(private val fragment: BaseFragment<VM>) :
    () -> VM {
    /**
     * The fragment is the owner here, unlike the variant that passes fragment.activity.
     */
    override fun invoke(): VM =
        ViewModelLookup.of(fragment, fragment.getViewModelFactory()).get(fragment.getViewModelClass())
}
