package com.belvolin.money.save.keep.moneysaver.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment with one view model of class [getViewModelClass], made through
 * [getViewModelFactory]: [viewModel] is the fragment's own, [activityViewModel] the one shared
 * with the host activity.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    abstract fun getViewModelClass(): Class<VM>

    open fun getViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    val viewModel: VM by lazy(BaseFragmentLazyViewModel(this))

    val activityViewModel: VM by lazy(BaseFragmentLazyViewModelWithActivity(this))
}
