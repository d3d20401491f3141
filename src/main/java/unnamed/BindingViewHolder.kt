/*
 * A RecyclerView holder that keeps a view binding and passes clicks on to an adapter item
 * listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder constructor(
    @JvmField var binding: ViewBinding,
    @JvmField var listener: BaseRecyclerAdapter.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    override fun onClick(v: View) {
        // Reports the binding's root view and the holder's adapter position, which RecyclerView
        // gives as NO_POSITION once the item is removed; with no listener the click is dropped.
        listener?.onItemClick(binding.root, adapterPosition);
    }
}
