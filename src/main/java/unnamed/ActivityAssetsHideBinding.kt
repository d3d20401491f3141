/*
 * Gives typed access to the views of the activity_assets_hide layout: a LinearLayout root, two
 * ImageViews, a SmartRefreshLayout and a RecyclerView. The private constructor is reached only
 * through bind, which inflate also uses.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * View binding of layout/activity_assets_hide.xml, looked up by id like generated bindings.
 */
class ActivityAssetsHideBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val ivAddBank: ImageView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    /**
     * Returns the root that bind cast to LinearLayout, so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAssetsHideBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityAssetsHideBinding {
            // Inflates with the parent for its layout params but does not attach the view; it is
            // added here only when attachToParent is true and parent is non-null, and otherwise
            // the caller must add it.
            val root = inflater.inflate(R.layout.activity_assets_hide, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityAssetsHideBinding {
            // Finds a descendant by id or throws with the id's resource name; T is taken from the
            // parameter that each call fills.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ActivityAssetsHideBinding(
                rootView as LinearLayout,
                required(R.id.iv_back),
                required(R.id.iv_add_bank),
                required(R.id.refresh_layout),
                required(R.id.recycler_view)
            )
        }
    }
}
