/*
 * Gives the savings transaction history screen typed access to its back button, title, list and
 * empty-state text. inflate expands layout activity_savings_tx_history and passes the root to
 * bind. bind fetches the four views by their snake_case ids through a local required helper and
 * hands them to the private constructor.
 */
package com.belvolin.money.save.keep.moneysaver.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/activity_savings_tx_history.xml, looked up by id like generated bindings.
 */
class ActivitySavingsTxHistoryBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tvEmpty: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySavingsTxHistoryBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySavingsTxHistoryBinding {
            val root = inflater.inflate(R.layout.activity_savings_tx_history, parent, false)
            if (attachToParent) {
                // Because of the safe call, attachToParent with a null parent quietly leaves the
                // root detached instead of throwing.
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivitySavingsTxHistoryBinding {
            // Generic in T, so each call takes its view type from the constructor parameter it
            // fills. findChildViewById searches only below rootView, so the root's own id never
            // matches.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated left to right, so when several ids are absent, the exception
            // names the earliest one. The root must be a LinearLayout for the cast to succeed.
            return ActivitySavingsTxHistoryBinding(
                rootView as LinearLayout,
                required(R.id.iv_back),
                required(R.id.tv_title),
                required(R.id.recycler_view),
                required(R.id.tv_empty)
            )
        }
    }
}
