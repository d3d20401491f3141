/*
 * Binds a savings plan row: its icon text and image, name, mode, progress bar, amount and percent.
 * Both inflate overloads build the row from R.layout.item_savings_plan and go through bind, which
 * is the only caller of the private constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/item_savings_plan.xml, looked up by id like generated bindings.
 */
class ItemSavingsPlanBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvIcon: TextView,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvName: TextView,
    @JvmField val tvMode: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val tvAmount: TextView,
    @JvmField val tvPercent: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemSavingsPlanBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSavingsPlanBinding {
            val root = inflater.inflate(R.layout.item_savings_plan, parent, false)
            // With attachToParent true and no parent, the row is simply left unattached.
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ItemSavingsPlanBinding {
            // The type parameter is inferred from each constructor slot, so one helper serves
            // TextView, ImageView and ProgressBar alike.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated top to bottom, so the first missing id in this order
            // (tv_icon before iv_icon, and so on) is the one reported. A root that is not a
            // LinearLayout fails the cast before any lookup runs.
            return ItemSavingsPlanBinding(
                rootView as LinearLayout,
                required(R.id.tv_icon),
                required(R.id.iv_icon),
                required(R.id.tv_name),
                required(R.id.tv_mode),
                required(R.id.progress),
                required(R.id.tv_amount),
                required(R.id.tv_percent)
            )
        }
    }
}
