/*
 * Shows features in a list with a single row layout: getViewBinding inflates that layout, and
 * bindingData sets the row's icon and title from the FeatureEntity at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.ui.pay.FeatureEntity

class VipFeatureAdapter : BaseRecyclerAdapter<FeatureEntity>() {

    override fun bindingData(holder: BindingViewHolder, position: Int) {
        // A null item leaves the row unbound, so a recycled row keeps its previous icon and title.
        val data = getItem(position) ?: return
        (holder.binding as ItemVipFeatureBinding).iconView.setImageResource(data.getImg())
        (holder.binding as ItemVipFeatureBinding).titleView.setText(data.getName())
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemVipFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
