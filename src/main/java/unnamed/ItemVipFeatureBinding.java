/*
 * Binds one VIP benefit cell, an icon and a title, to fields. inflate makes the cell from
 * R.layout.item_vip_feature and passes it to bind, the only caller of the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * One VIP benefit cell (layout item_vip_feature): an icon over its title.
 */
public final class ItemVipFeatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;

    private ItemVipFeatureBinding(LinearLayout rootView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVipFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the step below, while the parent still sets the layout params.
        View root = inflater.inflate(R.layout.item_vip_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVipFeatureBinding bind(View rootView) {
        // id is reassigned before each lookup, so when either check fails the throw below names
        // that view. For example, a missing title_view leaves id = R.id.title_view.
        int id = R.id.icon_view;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ItemVipFeatureBinding((LinearLayout) rootView, iconView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
