/*
 * Binds one cell of a category icon list: a FrameLayout root, an inner FrameLayout around the
 * icon, and the ImageView. inflate inflates R.layout.item_category_icon_list and calls bind, which
 * finds iconFrame, then icon, and builds the binding only when both exist; missing turns an absent
 * id into the exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Views of layout/item_category_icon_list.xml, looked up by id (hand-written view binding).
 */
public final class ItemCategoryIconListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout iconFrame;
    @NonNull
    public final ImageView icon;

    public ItemCategoryIconListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iconFrame, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.iconFrame = iconFrame;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryIconListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the cell root for bind; parent, if
        // given, only shapes its layout params.
        View root = inflater.inflate(R.layout.item_category_icon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryIconListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw that follows always names the id that
        // just failed, e.g. R.id.icon when the frame exists but the image does not.
        int id;
        id = R.id.iconFrame;
        FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
        if (iconFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw missing(rootView, id);
        }
        return new ItemCategoryIconListBinding((FrameLayout) rootView, iconFrame, icon);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
