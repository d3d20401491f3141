/*
 * Gives typed access to four views of the asset record layout and to its LinearLayout root.
 * inflate builds the layout, and bind looks up each view by id below the root; bind is also the
 * only way to reach the private constructor.
 */
package unnamed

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
 * View binding of layout/activity_asset_record.xml, looked up by id like generated bindings.
 */
class ActivityAssetRecordBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvEdit: TextView,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to the LinearLayout root.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAssetRecordBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityAssetRecordBinding {
            // The parent only supplies layout params here; the view is attached below, and is not
            // attached at all when parent is null.
            val root = inflater.inflate(R.layout.activity_asset_record, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityAssetRecordBinding {
            // Local helper: the expected view type comes from the constructor parameter that each
            // call fills, and the first id not found, in argument order, stops binding.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ActivityAssetRecordBinding(
                rootView as LinearLayout,
                required(R.id.iv_back),
                required(R.id.tv_title),
                required(R.id.tv_edit),
                required(R.id.recycler_view)
            )
        }
    }
}
