/*
 * Shows a list of keyword strings as rows, each with a whole-row click and a delete icon, both
 * handled by listener objects that get this adapter and the row position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel

/**
 * The past keywords of the search screen: a tap searches the keyword again (SearchClickListener),
 * the cross removes it from the history (SearchHistoryClickListener).
 */
class SearchAdapter(@JvmField val viewModel: SearchViewModel) : RecyclerView.Adapter<BindingViewHolder>() {

    @JvmField
    var items: List<String> = emptyList()

    fun submitList(list: List<String>?) {
        // A null list is shown as empty, and notifyDataSetChanged rebinds every row, so listeners
        // built at bind time get the new positions.
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(ItemSearchKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false), null)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemSearchKeywordBinding
        binding.tvKeyword.text = items[position]
        binding.root.setOnClickListener(SearchClickListener(this, position))
        binding.ivDelete.setOnClickListener(SearchHistoryClickListener(this, position))
    }

    override fun getItemCount(): Int = items.size
}
