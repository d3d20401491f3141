/*
 * Lists assets on a tab. onViewCreated wires the refresh layout and the recycler, asks the
 * fragment-scoped AssetsViewModel to load assets, and feeds itemsLiveData into AssetHomeAdapter.
 * Add, update, import and currency events all trigger the same reload, and the add button opens
 * SelectAssetsActivity. The binding exists only between onCreateView and onDestroyView, so view
 * access goes through safe calls.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddAssetEvent
import unnamed.AssetHomeAdapter
import unnamed.BaseFragment
import unnamed.CurrencyEvent
import unnamed.FragmentAssetsBinding
import unnamed.ImportEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.UpdateAssetEvent
import unnamed.setClickListener

class AssetsFragment : BaseFragment() {
    companion object {
        /** Read by the account-list arm of CallbackAdapter (kind 3). */
        const val defaultCode = 0
    }

    /**
     * Nullable because onDestroyView clears it. The fragment can outlive its view, and keeping the
     * binding would hold destroyed views.
     */
    private var binding: FragmentAssetsBinding? = null

    private val viewModel: AssetsViewModel by viewModels(ownerProducer = { this })
    val adapter: AssetHomeAdapter by lazy { AssetHomeAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAssetsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only pull-up load-more is on. Pull-to-refresh is off, and load-more stays off while the
        // content does not fill the screen.
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        binding?.ivQuestion?.setClickListener(this::onQuestionClick)
        binding?.ivAdd?.setClickListener(this::addAsset)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        // With no context, this returns from onViewCreated before the observer below is
        // registered, so that view shows no list updates.
        viewModel.loadAssets(false, context ?: return)
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed, matching
        // the binding's lifetime.
        viewModel.itemsLiveData.observe(this.viewLifecycleOwner) { adapter.setList(it) }
    }

    private fun onQuestionClick() {
    }

    private fun addAsset() {
        SelectAssetsActivity.start(requireActivity())
    }

    /**
     * Each subscriber here runs on the main thread, ignores its payload and makes the same reload
     * call. A fragment without a context skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAssetEvent(@Suppress("UNUSED_PARAMETER") event: AddAssetEvent) {
        viewModel.loadAssets(false, context ?: return)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAssetEvent(
        @Suppress("UNUSED_PARAMETER") event: UpdateAssetEvent,
    ) {
        viewModel.loadAssets(false, context ?: return)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImportEvent(@Suppress("UNUSED_PARAMETER") event: ImportEvent) {
        viewModel.loadAssets(false, context ?: return)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyEvent(@Suppress("UNUSED_PARAMETER") event: CurrencyEvent) {
        viewModel.loadAssets(false, context ?: return)
    }
}
