package com.belvolin.money.save.keep.moneysaver.base

import androidx.lifecycle.ViewModelProvider

/**
 * A screen with one view model of class [getViewModelClass], created on first use of [viewModel]
 * through the screen's [getViewModelFactory] (BaseActivityLazyViewModel).
 */
abstract class BaseActivity<VM : BaseViewModel> : unnamed.BaseActivity() {
    abstract fun getViewModelClass(): Class<VM>

    open fun getViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    val viewModel: VM by lazy(BaseActivityLazyViewModel(this))
}
