/*
 * Binds the category sort layout (activity_category_sort) to typed views. It works like the other
 * bindings: inflate builds the tree unattached, then bind looks up the children in order and
 * throws on the first required one that is missing. tvRefresh is the exception. Its lookup result
 * is stored without any check, so the field is null whenever the layout has no view with that id,
 * and callers must test it before use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of layout/activity_category_sort.xml, looked up by id (hand-written view binding).
 */
public final class ActivityCategorySortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * May be null. Nothing in bind requires this view to exist.
     */
    @Nullable
    public final TextView tvRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only tvRefresh is declared nullable. The other arguments are expected non-null, but nothing
     * here checks them.
     */
    public ActivityCategorySortBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @Nullable TextView tvRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRefresh = tvRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root. Adding it by hand afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_category_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategorySortBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.statusBar;
        StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        // There is no null check here: a missing tvRefresh is accepted and passed on as null. id
        // is overwritten on the next line, so missing never reports tvRefresh.
        id = R.id.tvRefresh;
        TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        // The cast requires the root to be a LinearLayout.
        return new ActivityCategorySortBinding((LinearLayout) rootView, statusBar, ivBack, tvTitle, tvRefresh, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message carries the "package:id/name" of the view that was not found.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
