/*
 * Shows the records of one asset in a vertical list. The asset id and title come from intent
 * extras, and AssetsViewModel loads records for that id and pushes them through recordsLiveData
 * into the adapter. The edit button opens AddAssetActivity for the same id. An UpdateAssetEvent
 * reloads the list, while an AddAssetEvent closes the screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityAssetRecordBinding
import unnamed.AddAssetEvent
import unnamed.AssetRecordActivityBase
import unnamed.RecordListAdapter
import org.greenrobot.eventbus.Subscribe
import unnamed.UpdateAssetEvent
import androidx.viewbinding.ViewBinding
import unnamed.setClickListener

class AssetRecordActivity : AssetRecordActivityBase() {
    companion object {
        /** Read by the record-list arm of UiEventHandler (kind 5). */
        const val defaultCode = 0
    }

    private lateinit var mDataBinding: ActivityAssetRecordBinding

    val adapter: RecordListAdapter by lazy { RecordListAdapter() }
    private val viewModel: AssetsViewModel by viewModels()

    /**
     * Assigns the lateinit mDataBinding field. onCreate reads that field right after
     * super.onCreate, so this must have run by then, or the access throws.
     */
    override fun initBinding(): ViewBinding {
        mDataBinding = ActivityAssetRecordBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.tvTitle.text = intent.getStringExtra("key_title")
        mDataBinding.tvEdit.setClickListener {
            // A missing asset-id extra becomes an empty string through orEmpty rather than null.
            // The id is reread from the intent each time instead of being cached.
            AddAssetActivity.edit(this, intent.getStringExtra("key_asset_id").orEmpty())
        }
        // The observer follows the activity's lifecycle, and each emitted list replaces the
        // adapter's contents via submitList.
        viewModel.recordsLiveData.observe(this) { adapter.submitList(it) }
        viewModel.getRecords(intent.getStringExtra("key_asset_id").orEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAssetEvent(
        @Suppress("UNUSED_PARAMETER") event: UpdateAssetEvent,
    ) {
        viewModel.getRecords(intent.getStringExtra("key_asset_id").orEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAssetEvent(@Suppress("UNUSED_PARAMETER") event: AddAssetEvent) {
        finish()
    }
}
