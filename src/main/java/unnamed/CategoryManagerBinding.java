/*
 * Binds the category manager screen's views. inflate builds the layout and hands its root to bind.
 * bind looks up each of the eight required children by id and throws a NullPointerException naming
 * the first one it cannot find. The resulting object keeps those children and the root
 * LinearLayout as final fields, and getRoot returns that root. Inflating and binding an already
 * inflated view both end in the same lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.MTabLayout;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of layout/activity_category_manager.xml, looked up by id (hand-written view binding).
 */
public final class CategoryManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final MTabLayout tabLayout;
    @NonNull
    public final FrameLayout categoryList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAddCategory;

    /**
     * Stores the views exactly as given, without any lookup or check; bind is the path that
     * verifies each view exists before calling this.
     */
    public CategoryManagerBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSort, @NonNull MTabLayout tabLayout, @NonNull FrameLayout categoryList, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddCategory) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSort = tvSort;
        this.tabLayout = tabLayout;
        this.categoryList = categoryList;
        this.recyclerView = recyclerView;
        this.tvAddCategory = tvAddCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the root afterwards, because inflating
        // with true would return the parent rather than the layout root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_category_manager, parent, false);
        if (attachToParent) {
            // Passing attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryManagerBinding bind(@NonNull View rootView) {
        // One id variable is reused across the lookups, so missing always reports the id of the
        // lookup that just failed.
        int id;
        id = R.id.statusBar;
        // findChildViewById returns null rather than throwing when no view has the id, hence the
        // explicit check after each lookup.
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
        id = R.id.tvSort;
        TextView tvSort = ViewBindings.findChildViewById(rootView, id);
        if (tvSort == null) {
            throw missing(rootView, id);
        }
        id = R.id.tabLayout;
        MTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.categoryList;
        FrameLayout categoryList = ViewBindings.findChildViewById(rootView, id);
        if (categoryList == null) {
            throw missing(rootView, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAddCategory;
        TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
        if (tvAddCategory == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with ClassCastException.
        return new CategoryManagerBinding((LinearLayout) rootView, statusBar, ivBack, tvTitle, tvSort, tabLayout, categoryList, recyclerView, tvAddCategory);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missing(...) and the
     * compiler sees each branch end. getResourceName gives the full resource name of the id, for
     * example package:id/tvSort.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
