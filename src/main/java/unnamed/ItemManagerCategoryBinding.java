/*
 * Binds the four child views of a category-manager row, layout/item_manager_category, to fields.
 * inflate builds the row and hands it to bind. bind checks the ids in a fixed order (container,
 * icon, tvName, ivItemMenu) and throws at the first one missing, with the message built by
 * missing. Unlike the other bindings here the constructor is public, so a caller holding the views
 * can build one without any lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Views of layout/item_manager_category.xml, looked up by id (hand-written view binding).
 */
public final class ItemManagerCategoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivItemMenu;

    public ItemManagerCategoryBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView tvName, @NonNull ImageView ivItemMenu) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.tvName = tvName;
        this.ivItemMenu = ivItemMenu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false only lets the inflater make the root's layout params for
        // it; attaching happens below.
        View root = inflater.inflate(R.layout.item_manager_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManagerCategoryBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.container;
        // findChildViewById searches the root's children and their descendants, never the root
        // itself. A root that is not a ViewGroup finds nothing, so it would fail here on
        // container.
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missing(rootView, id);
        }
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivItemMenu;
        ImageView ivItemMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivItemMenu == null) {
            throw missing(rootView, id);
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ItemManagerCategoryBinding((FrameLayout) rootView, container, icon, tvName, ivItemMenu);
    }

    /**
     * Returns rather than throws the exception, so call sites read throw missing(...) and the
     * compiler knows bind stops there.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
