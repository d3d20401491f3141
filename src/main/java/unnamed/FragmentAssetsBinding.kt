/*
 * Wraps the assets fragment layout. inflate loads it detached and adds it to the parent if asked,
 * then bind resolves the four required children. The fields are exposed to Java through @JvmField.
 * The constructor is private, so inflate and bind are the only ways to get an instance.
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
 * View binding of layout/fragment_assets.xml, looked up by id like generated bindings.
 */
class FragmentAssetsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivQuestion: ImageView,
    @JvmField val ivAdd: ImageView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAssetsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAssetsBinding {
            // Inflating with attach false keeps the returned root the layout's own root, which
            // bind needs to cast.
            val root = inflater.inflate(R.layout.fragment_assets, parent, false)
            if (attachToParent) {
                // If parent is null while attachToParent is true, the add is skipped quietly
                // instead of throwing.
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentAssetsBinding {
            // T is inferred from the constructor parameter at each call, so every id must point at
            // a view of that class, or the cast fails with ClassCastException.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are evaluated left to right, so the ids are checked as iv_question,
            // iv_add, refresh_layout, then recycler_view.
            return FragmentAssetsBinding(
                rootView as LinearLayout,
                required(R.id.iv_question),
                required(R.id.iv_add),
                required(R.id.refresh_layout),
                required(R.id.recycler_view)
            )
        }
    }
}
