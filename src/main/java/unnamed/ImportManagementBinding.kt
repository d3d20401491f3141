package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the import management screen (layout activity_import_management). variant is 0
 * for this layout.
 */
class ImportManagementBinding(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val rvBatches: RecyclerView,
    @JvmField val tvEmpty: TextView,
    @JvmField val tvSubtitle: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
