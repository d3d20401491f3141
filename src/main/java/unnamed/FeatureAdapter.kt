package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.ui.pay.FeatureEntity

/**
 * The grid of VIP benefits on the Google Play pay screen: an icon over a title for each.
 */
class FeatureAdapter : BaseRecyclerAdapter<FeatureEntity>() {

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        val data = getItem(position) ?: return
        val binding = holder.binding as ItemVipFeatureBinding
        binding.iconView.setImageResource(data.getImg())
        binding.titleView.setText(data.getName())
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemVipFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
