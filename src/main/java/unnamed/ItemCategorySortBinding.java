/*
 * Binds a row of the category sort list: a FrameLayout root holding a container FrameLayout, the
 * category icon, its name and a drag handle image. inflate inflates R.layout.item_category_sort
 * and hands the root to bind, which resolves flContainer, ivIcon, tvName and ivDrag in that order
 * and stops at the first absent one. The constructor is public, so a binding can also be assembled
 * from views found elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Views of layout/item_category_sort.xml, looked up by id (hand-written view binding).
 */
public final class ItemCategorySortBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivDrag;

    public ItemCategorySortBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull ImageView ivDrag) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.ivDrag = ivDrag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategorySortBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.flContainer;
        // findChildViewById skips rootView itself and returns null if rootView is not a ViewGroup,
        // so a root that is not a container fails here on flContainer.
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivDrag;
        ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
        if (ivDrag == null) {
            throw missing(rootView, id);
        }
        // Reached only after all four lookups; the root must be a FrameLayout, so a layout whose
        // top view is another type fails here with ClassCastException.
        return new ItemCategorySortBinding((FrameLayout) rootView, flContainer, ivIcon, tvName, ivDrag);
    }

    /**
     * Returns the exception so each check can throw it; getResourceName yields the
     * package:type/entry form that names the absent view.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
