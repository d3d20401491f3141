/*
 * Shows the analytics charts. initBinding builds the binding by hand, and onCreate wires the back
 * and VIP buttons. onCreate then starts a data load on the repository's executor, using a callback
 * that wraps the view model. Four LiveData sources are observed with this activity as lifecycle
 * owner: the view model's three fields and the purchase state. LiveData delivers the latest value
 * once an observer becomes active, so a value set before these observers attach is not lost.
 */
package com.belvolin.money.save.keep.moneysaver.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.platform.gui.AndroidDataView
import com.belvolin.money.save.keep.moneysaver.views.FrequencyChart
import com.belvolin.money.save.keep.moneysaver.views.StreakChart
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import unnamed.ActivityObserver
import unnamed.AnalyticsBackAction
import unnamed.AnalyticsBinding
import unnamed.AnalyticsObserver
import unnamed.BaseActivity
import unnamed.CallbackAdapter
import unnamed.PayAnalyticsAction
import unnamed.RepositoryLoadTask
import unnamed.setClickListener
import androidx.viewbinding.ViewBinding as ys1

class AnalyticsActivity : BaseActivity() {
    companion object {
        /** Read by the analytics arms of UiEventHandler (kind 2) and CallbackAdapter (kind 1). */
        const val defaultFlag = 0
    }

    /**
     * Set only in initBinding; onCreate reads it after super.onCreate.
     */
    lateinit var mDataBinding: AnalyticsBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes. The no-argument constructor lets the default factory build it.
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels()

    /**
     * Read only for its purchase state.
     */
    private val makePurchaseViewModel: MakePurchaseViewModel by viewModels()

    override fun initBinding(): ys1 {
        val view = layoutInflater.inflate(R.layout.activity_analytics, null, false)
        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup fails fast with the resource name if the id is missing from the layout.
        val view_vip = requireView<FrameLayout>(R.id.fl_vip)
        val chart = requireView<AndroidDataView>(R.id.dataview)
        val frequencyChart = requireView<FrequencyChart>(R.id.frequencyChart)
        val iv_back = requireView<ImageView>(R.id.iv_back)
        val iv_vip = requireView<ImageView>(R.id.iv_vip)
        val mStatusBar = requireView<StatusBar>(R.id.tool_bar)
        val chart1 = requireView<StreakChart>(R.id.chart)
        val tv_title = requireView<TextView>(R.id.tv_title)
        // The root must be a LinearLayout, and the view order must match the AnalyticsBinding
        // constructor.
        mDataBinding = AnalyticsBinding(view as LinearLayout, view_vip, chart, frequencyChart,
            iv_back, iv_vip, mStatusBar, chart1, tv_title)
        return mDataBinding
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener(AnalyticsBackAction(this))
        mDataBinding.ivVip.setClickListener(PayAnalyticsAction(this))
        // This first access creates the view model, which supplies the repository used for
        // loading.
        val model = analyticsViewModel
        val repository = model.repository
        // CallbackAdapter also serves as an observer below. Here it wraps the view model and gets
        // its own integer argument.
        val callback = CallbackAdapter(model, 7)
        // Loads the analytics data on the repository's executor
        repository.executors.executor.execute(RepositoryLoadTask(repository, callback, 6))
        // Each observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        analyticsViewModel.entryList.observe(this, AnalyticsObserver(this, 0))
        analyticsViewModel.squareList.observe(this, CallbackAdapter(this, 1))
        analyticsViewModel.frequencyMap.observe(this, ActivityObserver(this, 2))
        makePurchaseViewModel.isPurchased().observe(this, AnalyticsObserver(this, 1))
    }
}
