/*
 * Gives a row of the account picker its root LinearLayout, icon, name, amount, progress bar and
 * available-amount text as public final fields. inflate inflates R.layout.item_asset_select and
 * passes the root to bind, which checks the five ids in order and throws, through missing, for the
 * first one absent; only when all are found does it call the constructor. The constructor is
 * public, so a binding can also be built directly from views found elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Views of layout/item_asset_select.xml (one row of the account picker), looked up by id
 * (hand-written view binding).
 */
public final class ItemAssetSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvAvailable;

    public ItemAssetSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName,
                                  @NonNull TextView tvAmount, @NonNull ProgressBar progress, @NonNull TextView tvAvailable) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvAmount = tvAmount;
        this.progress = progress;
        this.tvAvailable = tvAvailable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssetSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssetSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the row is not attached by the inflater, so the row
        // root itself reaches bind, and adding to parent is decided by attachToParent below.
        View root = inflater.inflate(R.layout.item_asset_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssetSelectBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        // findChildViewById looks only through rootView's children and their descendants, not
        // rootView itself, and returns null when rootView is not a ViewGroup, so a root that is
        // not a container fails on R.id.ivIcon first.
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            throw missing(rootView, id);
        }
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAvailable;
        TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
        if (tvAvailable == null) {
            throw missing(rootView, id);
        }
        return new ItemAssetSelectBinding((LinearLayout) rootView, ivIcon, tvName, tvAmount, progress, tvAvailable);
    }

    /**
     * Builds rather than throws, so each check reads as throw missing(...); getResourceName gives
     * the package:type/entry form, which tells which id was absent.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
