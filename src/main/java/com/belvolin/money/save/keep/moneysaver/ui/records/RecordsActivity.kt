/*
 * Shows a pull-to-refresh, paged list from RecordListAdapter, filtered by a week, month, year or
 * custom start/end range. The view model owns the query and all loading state. initBinding builds
 * mDataBinding first, and onCreate relies on it being set. onCreate sends taps and refresh
 * gestures to the view model and observes its LiveData to update the views. Custom dates are
 * picked in DateRangePickerActivity and come back through onActivityResult. Callers open the
 * screen with start, passing an optional query.
 */
package com.belvolin.money.save.keep.moneysaver.ui.records

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.BindingActivity
import unnamed.RecordListAdapter
import unnamed.ActivityRecordsBinding
import unnamed.setClickListener
import androidx.viewbinding.ViewBinding

class RecordsActivity : BindingActivity() {
  /**
   * Scoped to this activity by viewModels(), so the same instance survives configuration changes.
   * It is also registered as a lifecycle observer in onCreate.
   */
  val viewModel by viewModels<RecordsViewModel>()
  /**
   * Created on first access, which is the adapter assignment in onCreate.
   */
  val mAdapter by lazy { RecordListAdapter() }
  /**
   * Set only by initBinding. Every use in onCreate assumes that has already run; otherwise the
   * lateinit access throws.
   */
  lateinit var mDataBinding: ActivityRecordsBinding

  override fun initBinding(): ViewBinding {
    // Inflates without a parent, then checks each required child in a fixed order. The first
    // lookup that returns null abandons the chain.
    val view = layoutInflater.inflate(2131493010, null, false)
    // Remembers which view was looked up last, for the error message
    var id = 2131296538
    val ivBack = view.findViewById<ImageView>(2131296538)
    if (ivBack != null) {
      id = 2131296596
      val llHeader = view.findViewById<LinearLayout>(2131296596)
      if (llHeader != null) {
        id = 2131296616
        val llTimeRangeSelectContainer = view.findViewById<LinearLayout>(2131296616)
        if (llTimeRangeSelectContainer != null) {
          id = 2131296754
          val recyclerView = view.findViewById<RecyclerView>(2131296754)
          if (recyclerView != null) {
            id = 2131296755
            val refreshLayout = view.findViewById<SmartRefreshLayout>(2131296755)
            if (refreshLayout != null) {
              id = 2131296827
              val statusBar = view.findViewById<StatusBar>(2131296827)
              if (statusBar != null) {
                id = 2131297096
                val textView1 = view.findViewById<TextView>(2131297096)
                if (textView1 != null) {
                  id = 2131297098
                  val textView2 = view.findViewById<TextView>(2131297098)
                  if (textView2 != null) {
                    id = 2131297103
                    val textView3 = view.findViewById<TextView>(2131297103)
                    if (textView3 != null) {
                      id = 2131297137
                      val tvThisMonth = view.findViewById<TextView>(2131297137)
                      if (tvThisMonth != null) {
                        id = 2131297138
                        val tvThisWeek = view.findViewById<TextView>(2131297138)
                        if (tvThisWeek != null) {
                          id = 2131297139
                          val tvThisYear = view.findViewById<TextView>(2131297139)
                          if (tvThisYear != null) {
                            id = 2131297140
                            val tvTimeEnd = view.findViewById<TextView>(2131297140)
                            if (tvTimeEnd != null) {
                              id = 2131297141
                              val tvTimeRange = view.findViewById<TextView>(2131297141)
                              if (tvTimeRange != null) {
                                id = 2131297142
                                val tvTimeStart = view.findViewById<TextView>(2131297142)
                                if (tvTimeStart != null) {
                                  // The root is cast to LinearLayout, so a layout with another
                                  // root type fails here with ClassCastException rather than the
                                  // missing-view error.
                                  mDataBinding = ActivityRecordsBinding(
                                    view as LinearLayout, ivBack,
                                    llHeader, llTimeRangeSelectContainer, recyclerView, refreshLayout, statusBar, textView1,
                                    textView2, textView3, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd,
                                    tvTimeRange, tvTimeStart
                                  )
                                  return mDataBinding
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. id then holds that view's ID, so the message names
    // the first missing child in the chain.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    /**
     * Because this is 0, the DEFAULT_INDEX % 3 passed when entering range mode is also 0.
     */
    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun start(context: Context, query: RecordQuery?) {
      // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, while an
      // Activity caller stays in its own task. The query, which may be null, is sent under the
      // extra_query key.
      val i = Intent(context, RecordsActivity::class.java)
      if (context !is Activity) {
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      i.putExtra("extra_query", query)
      context.startActivity(i)
    }
  }

  /**
   * The custom range picker's answer: the chosen start and end are applied and the list reloads.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes, cancelled results and a null data intent are ignored, and the current
    // range stays as it was.
    if (requestCode == DateRangePickerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      // Switching to range mode first lets the rangeState observer show the start/end container
      // before the new dates load.
      viewModel.rangeState.value = RecordQuery.RANGE_INDEX
      // A missing extra is read as 0L for that bound.
      viewModel.applyDateRange(
        data.getLongExtra(DateRangePickerActivity.EXTRA_START, 0L),
        data.getLongExtra(DateRangePickerActivity.EXTRA_END, 0L)
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets the view model react to this activity's lifecycle events.
    lifecycle.addObserver(viewModel)

    mDataBinding.ivBack.setClickListener {
      onBackPressed()
    }

    mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    mDataBinding.recyclerView.adapter = mAdapter
    // Pull-to-refresh reloads from the start through onLoad.
    mDataBinding.refreshLayout.setOnRefreshListener {
      viewModel.onLoad()
    }
    // Pulling up at the end of the list loads the next page of 15.
    mDataBinding.refreshLayout.setOnLoadMoreListener {
      viewModel.loadDelegate.loadMore(null)
    }

    mDataBinding.tvTimeRange.setClickListener {
      // isShown is true only while the container and all its ancestors are visible. The observer
      // below makes the container visible exactly when rangeState is RANGE_INDEX. So the first tap
      // only switches to range mode, and a later tap in range mode reloads.
      if (mDataBinding.llTimeRangeSelectContainer.isShown) {
        if (viewModel.rangeState.value == RecordQuery.RANGE_INDEX) {
          viewModel.onLoad()
        }
      } else {
        viewModel.updateState(RecordQuery.RANGE_INDEX, DEFAULT_INDEX % 3)
      }
    }
    mDataBinding.tvThisWeek.setClickListener {
      viewModel.updateState(RecordQuery.WEEK_INDEX)
    }
    mDataBinding.tvThisMonth.setClickListener {
      viewModel.updateState(RecordQuery.MONTH_INDEX)
    }
    mDataBinding.tvThisYear.setClickListener {
      viewModel.updateState(RecordQuery.YEAR_INDEX)
    }
    // The start and end labels open the same picker with the current range and its allowed bounds.
    // The answer arrives in onActivityResult.
    mDataBinding.tvTimeStart.setClickListener {
      DateRangePickerActivity.selectDate(
        this, viewModel.mQuery.startDate,
        viewModel.mQuery.endDate,
        viewModel.mQuery.minDate,
        viewModel.mQuery.maxDate
      )
    }
    mDataBinding.tvTimeEnd.setClickListener {
      DateRangePickerActivity.selectDate(
        this, viewModel.mQuery.startDate,
        viewModel.mQuery.endDate,
        viewModel.mQuery.minDate,
        viewModel.mQuery.maxDate
      )
    }

    // Mirrors the view model's loading flag onto the refresh header: true starts the refresh
    // animation and false ends it.
    viewModel.loadState.loading.observe(this, Observer {
      v: Boolean ->
      if (v) {
        mDataBinding.refreshLayout.autoRefresh()
      } else {
        mDataBinding.refreshLayout.finishRefresh()
      }
    })

    // Each reported load error is shown as a toast.
    viewModel.loadState.loadError.observe(this, Observer {
      error ->
      showToast(error)
    })

    viewModel.items.observe(this, Observer {
      // The new list goes to the adapter, and finishLoadMore then ends any pending load-more
      // footer. This happens whether the list came from a refresh or from the next page.
      mAdapter.submitList(it)
      mDataBinding.refreshLayout.finishLoadMore()
    })

    viewModel.startDateText.observe(this, Observer {
      mDataBinding.tvTimeStart.text = it
    })

    viewModel.endDateText.observe(this, Observer {
      mDataBinding.tvTimeEnd.text = it
    })

    // The start/end labels are visible only in RANGE_INDEX mode; week, month and year hide them.
    viewModel.rangeState.observe(this, Observer {
      mDataBinding.llTimeRangeSelectContainer.visibility =
        if (it == RecordQuery.RANGE_INDEX) View.VISIBLE else View.GONE
    })

    // Lets the view model close this screen.
    viewModel.finishEvent.observe(this, Observer {
      finish()
    })
  }

}
