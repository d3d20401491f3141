/*
 * Gives the transfer detail screen typed access to its views. These are the header back, edit and
 * delete controls, the two icons and the amount, and the from and to accounts. They also include
 * the fee, discount and exchange-rate blocks with their values, the remark and the time. inflate
 * expands layout activity_transfer_detail and passes the root to bind. bind looks up all eighteen
 * child views by their snake_case ids through a local required helper.
 */
package com.belvolin.money.save.keep.moneysaver.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/activity_transfer_detail.xml, looked up by id like generated bindings.
 */
class ActivityTransferDetailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvEdit: TextView,
    @JvmField val tvDelete: TextView,
    @JvmField val ivTransferIcon: ImageView,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvTransferAmount: TextView,
    @JvmField val tvFromAccount: TextView,
    @JvmField val tvToAccount: TextView,
    @JvmField val layoutFee: LinearLayout,
    @JvmField val tvFeeAccount: TextView,
    @JvmField val tvFeeAmount: TextView,
    @JvmField val layoutDiscount: LinearLayout,
    @JvmField val tvDiscountAccount: TextView,
    @JvmField val tvDiscountAmount: TextView,
    @JvmField val layoutExchangeRate: LinearLayout,
    @JvmField val tvExchangeRate: TextView,
    @JvmField val tvRemark: TextView,
    @JvmField val tvTime: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTransferDetailBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityTransferDetailBinding {
            // Inflated unattached, so the root itself is returned and parent only lends layout
            // params.
            val root = inflater.inflate(R.layout.activity_transfer_detail, parent, false)
            if (attachToParent) {
                // The safe call means a null parent leaves the root detached even when
                // attachToParent is true.
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityTransferDetailBinding {
            // Uses findChildViewById, which searches only below rootView, so the root's own id
            // never matches. The element type comes from the constructor parameter each call
            // fills.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated in order, so when several views are absent, the exception
            // names the one earliest in the parameter list. The root must be a LinearLayout for
            // the cast to succeed.
            return ActivityTransferDetailBinding(
                rootView as LinearLayout,
                required(R.id.iv_back),
                required(R.id.tv_edit),
                required(R.id.tv_delete),
                required(R.id.iv_transfer_icon),
                required(R.id.iv_icon),
                required(R.id.tv_transfer_amount),
                required(R.id.tv_from_account),
                required(R.id.tv_to_account),
                required(R.id.layout_fee),
                required(R.id.tv_fee_account),
                required(R.id.tv_fee_amount),
                required(R.id.layout_discount),
                required(R.id.tv_discount_account),
                required(R.id.tv_discount_amount),
                required(R.id.layout_exchange_rate),
                required(R.id.tv_exchange_rate),
                required(R.id.tv_remark),
                required(R.id.tv_time)
            )
        }
    }
}
