package com.belvolin.money.save.keep.moneysaver.base

import unnamed.ViewModelLookup

// Resolves the view model scoped to the fragment's host activity
class BaseFragmentLazyViewModelWithActivity<VM : BaseViewModel>(private val fragment: BaseFragment<VM>) :
    () -> VM {
    /**
     * Throws if the fragment is not attached, because activity is null then.
     */
    override fun invoke(): VM =
        ViewModelLookup.of(
            fragment.activity!!,
            fragment.getViewModelFactory()
        ).get(fragment.getViewModelClass())
}
