/*
 * Shows a menu of asset categories for the user to pick one when adding an asset. Most rows call
 * AddAssetActivity.launch with a fixed integer per row. Three rows instead build a separate action
 * object around this activity and invoke it. The screen finishes itself when EventBus delivers an
 * AddAssetEvent on the main thread, so the user is not left on the picker after adding an asset.
 * The binding must already be assigned by initBinding when onCreate's body runs.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySelectAssetsBinding
import unnamed.AddAssetAction
import unnamed.AddAssetClickAction
import unnamed.AddAssetEvent
import unnamed.BaseActivity
import unnamed.SelectAssetsAddAction
import unnamed.setClickListener

class SelectAssetsActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SelectAssetsActivity::class.java))
        }
    }

    /**
     * Reading this before initBinding assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: ActivitySelectAssetsBinding

    private val viewModel: AssetsViewModel by viewModels()

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivitySelectAssetsBinding.inflate(layoutInflater)
        return mDataBinding
    }

    // Closes this picker once an asset has been added.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAssetEvent(event: AddAssetEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside run, `this` is the binding, which is why every listener names
        // this@SelectAssetsActivity explicitly when passing the activity.
        mDataBinding.run {
            lyCash.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 7)
            }

            lyCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 2)
            }

            lyCreditCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 3)
            }

            // This row and the next two delegate to action classes rather than calling
            // AddAssetActivity.launch directly.
            lyVirtualCard.setClickListener {
                SelectAssetsAddAction(this@SelectAssetsActivity).invoke()
            }

            lyChargeCard.setClickListener {
                AddAssetClickAction(this@SelectAssetsActivity).invoke()
            }

            lyInvestmentCard.setClickListener {
                AddAssetAction(this@SelectAssetsActivity).invoke()
            }

            lyDebtCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 6)
            }

            lyCollectCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 4)
            }

            lyFixedCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 5)
            }

            lyCustomCard.setClickListener {
                AddAssetActivity.launch(this@SelectAssetsActivity, 1)
            }

            ivBack.setClickListener {
                finish()
            }

            // The refresh layout only provides scroll bounce here: pure scroll mode is on, and
            // both load-more and over-scroll drag are off.
            refreshLayout.run {
                setEnablePureScrollMode(true)
                setEnableOverScrollDrag(false)
                setEnableLoadMore(false)
            }
        }
    }
}
