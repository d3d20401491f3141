/*
 * Binds a bank-picker layout whose LinearLayout root holds a single RecyclerView. inflate builds
 * the tree from the layout and passes it to bind, which finds the list by id and wraps it with the
 * root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/activity_select_bank.xml, looked up by id like generated bindings.
 */
class ActivitySelectBankBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val list: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySelectBankBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySelectBankBinding {
            // Passing the parent gives the root LayoutParams for that parent without attaching it.
            // addView below attaches it only when asked and a parent exists.
            val root = inflater.inflate(R.layout.activity_select_bank, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivitySelectBankBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The LinearLayout cast is evaluated before the lookup, so a root of another type
            // fails first, with a ClassCastException.
            return ActivitySelectBankBinding(
                rootView as LinearLayout,
                required(R.id.list)
            )
        }
    }
}
