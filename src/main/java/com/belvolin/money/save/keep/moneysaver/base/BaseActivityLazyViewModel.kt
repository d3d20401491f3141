package com.belvolin.money.save.keep.moneysaver.base

import unnamed.ViewModelLookup

// Resolves the view model through the activity's own factory
class BaseActivityLazyViewModel<VM : BaseViewModel>(private val activity: BaseActivity<VM>) :
    () -> VM {
    /**
     * Each call repeats the lookup, with the activity as owner and its own factory.
     */
    override fun invoke(): VM =
        ViewModelLookup.of(activity, activity.getViewModelFactory()).get(activity.getViewModelClass())
}
