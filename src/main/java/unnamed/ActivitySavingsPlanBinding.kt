/*
 * Binds a savings-plan screen whose FrameLayout root holds four views: an ImageView, a
 * RecyclerView, a TextView and a CardView. The inflate overloads build the view tree from the
 * layout and pass it to bind. bind finds each child by id and packs them, with the root, into one
 * immutable binding. Code that already holds an inflated view can call bind directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/activity_savings_plan.xml, looked up by id like generated bindings.
 */
class ActivitySavingsPlanBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tvEmpty: TextView,
    @JvmField val fabAdd: CardView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySavingsPlanBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySavingsPlanBinding {
            // The parent is passed only so the root's layout_ attributes turn into LayoutParams
            // suited to it. attachToRoot stays false, so the lines below decide on attaching, and
            // a null parent leaves the view unattached even when attachToParent is true.
            val root = inflater.inflate(R.layout.activity_savings_plan, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivitySavingsPlanBinding {
            // T is inferred from the constructor parameter each call fills. The arguments are
            // evaluated top to bottom, so the FrameLayout cast happens first, and the first absent
            // id in that order is the one reported.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ActivitySavingsPlanBinding(
                rootView as FrameLayout,
                required(R.id.iv_back),
                required(R.id.recycler_view),
                required(R.id.tv_empty),
                required(R.id.fab_add)
            )
        }
    }
}
