/*
 * Base adapter that keeps an immutable item list and binds rows through subclass-supplied
 * ViewBindings. Every assignment to mData triggers a full notifyDataSetChanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BindingViewHolder>() {

    var mData: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val data: List<T>
        get() = mData

    open fun setData(data: List<T>) {
        mData = data
    }

    /** Shows these items instead of the current ones. */
    open fun replaceData(data: List<T>) {
        mData = data
    }

    /** Appends these items after the current ones. */
    open fun addAll(items: List<T>) {
        // Builds a new list instead of mutating the old one, so the setter runs and refreshes.
        mData = mData + items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(getViewBinding(parent, viewType), null)
    }

    /**
     * 子类实现
     */
    abstract fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindingData(holder, position)
    }

    /**
     * 绑定数据，需提供ViewBinding
     */
    abstract fun bindingData(holder: BindingViewHolder, position: Int)

    fun getItem(position: Int): T? {
        // Returns null when position is at least the size; a negative position still throws,
        // because size > -1 passes the check.
        return if (itemCount > position) mData[position] else null
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }


}
