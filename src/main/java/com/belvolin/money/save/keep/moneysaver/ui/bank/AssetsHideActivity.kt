/*
 * Shows a vertical list of assets grouped by type under a totals row, fed by AssetsViewModel.
 * onCreate sets up the refresh layout and list, wires the back and add-bank buttons, starts a load
 * with true and observes itemsLiveData, and updateState hands every list it emits to the adapter.
 * Add and update asset events start the same load again, so the list follows changes saved on
 * other screens.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityAssetsHideBinding
import unnamed.AddAssetEvent
import unnamed.AssetHomeAdapter
import unnamed.AssetSelectItem
import unnamed.AssetsHideAddBankAction
import unnamed.AssetsHideBackAction
import unnamed.BaseActivity
import unnamed.UpdateAssetEvent
import unnamed.setClickListener

class AssetsHideActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }
    val viewModelLazy: Lazy<AssetsViewModel> = viewModels()
    val viewModel: AssetsViewModel get() = viewModelLazy.value
    @JvmField
    val adapterLazy = lazy { AssetHomeAdapter() }
    /**
     * Set by initBinding; onCreate reads it right after super.onCreate, so initBinding must have
     * run by then.
     */
    lateinit var mDataBinding: ActivityAssetsHideBinding

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivityAssetsHideBinding.inflate(layoutInflater)
        return mDataBinding
    }

    /**
     * An update and an add both reload with true, the same flag onCreate uses.
     * Both handlers run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAssetEvent(event: UpdateAssetEvent) {
        viewModel.loadAssets(true, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAssetEvent(event: AddAssetEvent) {
        viewModel.loadAssets(true, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.apply {
            // refresh layout flags: over-scroll drag on, pull-to-refresh and load-more off
            refreshLayout.setEnableOverScrollDrag(true)
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            recyclerView.adapter = adapterLazy.value
            recyclerView.layoutManager = LinearLayoutManager(this@AssetsHideActivity, LinearLayoutManager.VERTICAL, false)
            ivBack.setClickListener(AssetsHideBackAction(this@AssetsHideActivity))
            ivAddBank.setClickListener(AssetsHideAddBankAction(this@AssetsHideActivity))
        }
        viewModel.loadAssets(true, this)
        // Observing after the load has started loses nothing, because LiveData gives a new
        // observer the latest value once the activity is started.
        viewModel.itemsLiveData.observe(this) { updateState(it) }
    }

    private fun updateState(list: MutableList<AssetSelectItem>) {
        mDataBinding.recyclerView.adapter = adapterLazy.value
        adapterLazy.value.submitList(list)
    }
}
