/*
 * Shows a vertical list of banks. It observes the view model's itemsLiveData into a BankAdapter
 * and then asks the view model to query banks for the level-1 type passed in the intent.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import unnamed.ActivitySelectBankBinding
import unnamed.BankAdapter
import unnamed.BaseBindingActivity

class SelectBankActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    lateinit var mDataBinding: ActivitySelectBankBinding

    private val viewModel: AssetsViewModel by viewModels()

    /**
     * Lazy creation means the adapter is built at its first use in onCreate, when it is attached
     * to the list.
     */
    private val adapter by lazy { BankAdapter() }

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivitySelectBankBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.run {
            list.layoutManager = LinearLayoutManager(this@SelectBankActivity, RecyclerView.VERTICAL, false)
            list.adapter = adapter
        }
        // Observing with the activity as owner ties updates to its lifecycle. Each emission
        // replaces the adapter's whole list.
        viewModel.itemsLiveData.observe(this) {
            adapter.setList(it)
        }
        // If the "key_level1_type" extra is absent, the query uses DEFAULT_LEVEL, which is 0.
        viewModel.queryBanks(intent.getIntExtra("key_level1_type", DEFAULT_LEVEL))
    }
}
