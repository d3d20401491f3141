/*
 * Runs the home list screen. onViewCreated wires the refresh layout, the list adapter and the
 * header buttons, then observes the view model's records and asks it for the current month. Each
 * event-bus handler asks the view model to reload its last range. onRecordsLoaded hands the rows
 * to the adapter and ends both spinners. The binding exists only between onCreateView and
 * onDestroyView, so every access is null-checked and does nothing outside that window.
 */
package com.belvolin.money.save.keep.moneysaver.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseBindingFragment
import unnamed.BudgetEvent
import unnamed.CurrencyChangedEvent
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate
import unnamed.HomeAdapter
import unnamed.HomeBinding
import unnamed.HomeFilterAction
import unnamed.HomeSettingsAction
import unnamed.HomeSearchAction
import unnamed.AnalyticsOpenAction
import unnamed.ImportEvent
import unnamed.ListItem
import unnamed.LoadMoreHandler
import unnamed.RefreshHandler
import unnamed.SplashNavigationObserver
import unnamed.setClickListener

class HomeFragment : BaseBindingFragment() {
    private var binding: HomeBinding? = null
    /**
     * Scoped to the fragment, so it outlives view recreation while the binding does not.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter is
     * reattached when the view is rebuilt.
     */
    private val adapter: HomeAdapter by lazy { HomeAdapter() }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding views that no longer exist. Later
        // calls such as onRecordsLoaded then leave the UI untouched.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.refreshLayout?.let {
            // Load-more starts only when the user pulls, not automatically at the end of the list.
            it.setEnableAutoLoadMore(false)
        }
        binding?.refreshLayout?.let {
            it.setEnableOverScrollDrag(true)
        }
        binding?.refreshLayout?.let {
            it.setOnRefreshListener(RefreshHandler(this, 15))
        }
        binding?.refreshLayout?.let {
            it.setOnLoadMoreListener(LoadMoreHandler(this, 7))
        }
        binding?.apply {
            // Without a context the list and the header buttons are left uninitialised
            recyclerView.layoutManager = LinearLayoutManager(context ?: return@apply, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            ivFilter.setClickListener(HomeFilterAction(this@HomeFragment))
            ivBack.setClickListener(HomeSearchAction(this@HomeFragment))
            ivAnalytics.setClickListener(AnalyticsOpenAction(this@HomeFragment))
            ivSettings.setClickListener(HomeSettingsAction(this@HomeFragment))
        }
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed rather than
        // the fragment.
        viewModel.records.observe(
            viewLifecycleOwner,
            SplashNavigationObserver(this@HomeFragment, 6)
        )
        // Loads the current month and stores its bounds, which every reload below reuses.
        viewModel.loadMonth()
    }

    /**
     * Each handler runs on the main thread and re-queries the stored range, so changes to budgets,
     * categories, currency, records or imports all refresh the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudgetEvent(event: BudgetEvent) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(event: EventCategoryDel) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyEvent(event: CurrencyChangedEvent) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordDelete(event: EventRecordDelete) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordAdd(event: EventRecordAdd) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordUpdate(event: EventRecordUpdate) {
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImportEvent(event: ImportEvent) {
        viewModel.reload()
    }

    /**
     * Shows the rows the view model loaded and stops the refresh and load-more spinners.
     */
    fun onRecordsLoaded(items: List<ListItem>) {
        // Both spinners are finished because either refresh or load-more may have started this
        // load.
        adapter.setData(items)
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    companion object{
        const val DEFAULT_TAB = 0
    }
}
