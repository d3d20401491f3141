/*
 * Shows one income or expense record, picked by the type and id extras that the two start helpers
 * put on the intent. onCreate hooks the view model into the lifecycle, attaches the edit, delete
 * and back click handlers, and passes the view model's UI events to a handler. Back presses and
 * category-deleted events can both close the screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel
import unnamed.RecordBackLambda
import unnamed.RecordDeleteLambda
import unnamed.RecordDetailBinding
import unnamed.RecordDetailOpenLambda
import org.greenrobot.eventbus.Subscribe
import unnamed.UiEventHandler
import androidx.viewbinding.ViewBinding
import unnamed.setClickListener

class RecordDetailActivity : BaseActivity() {

    companion object {
        /** The record type an intent without "extra_record_type" means: expense. */
        const val DEFAULT_TYPE = 0

        /**
         * Type 0 marks an expense. run returns the intent that putExtra yields, so both extras
         * reach the launched intent. A context that is not an activity has no task to join, so the
         * new-task flag is added.
         */
        fun startExpenseDetail(context: Context, id: Long) {
            val intent = Intent(context, RecordDetailActivity::class.java).run {
                putExtra("extra_record_type", 0)
                putExtra("extra_record_id", id)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Same as startExpenseDetail, but type 1 marks an income.
         */
        fun startIncomeDetail(context: Context, id: Long) {
            val intent = Intent(context, RecordDetailActivity::class.java).run {
                putExtra("extra_record_type", 1)
                putExtra("extra_record_id", id)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var mDataBinding: RecordDetailBinding
    /** The same binding for UiEventHandler (kind 11), null before onCreate. */
    @JvmField
    var dataBinding: RecordDetailBinding? = null
    val viewModel by viewModels<RecordDetailViewModel>()

    override fun onBackPressed() {
        // When the view model has asked to finish, the screen closes directly and skips the
        // default back handling.
        val handle = viewModel.finishRequested
        if (!handle) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun initBinding(): ViewBinding = RecordDetailBinding.inflate(layoutInflater).also {
        mDataBinding = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mDataBinding must already be set by initBinding at this point, or reading the lateinit
        // field throws.
        dataBinding = mDataBinding

        lifecycle.addObserver(viewModel)

        mDataBinding.tvEdit.setClickListener(RecordDetailOpenLambda(this))

        mDataBinding.tvDelete.setClickListener(RecordDeleteLambda(this))

        mDataBinding.ivBack.setClickListener(RecordBackLambda(this))

        viewModel.uiEvents.observe(this, UiEventHandler(this, 11))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(event: EventCategoryDel) {
        finish()
    }
}
