/*
 * Binds the category editor layout (activity_category_edit) to typed views. bind looks up seven
 * views under the root with ViewBindings.findChildViewById, in a fixed order. It stops at the
 * first view that is missing and throws the NullPointerException built by missing. The root must
 * be a LinearLayout. nameEdit is not looked up separately: the constructor points it at the same
 * EditText as etName, so both fields always refer to one view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Views of layout/activity_category_edit.xml, looked up by id (hand-written view binding).
 */
public final class ActivityCategoryEditBinding implements ViewBinding {
    /**
     * Public here, and also returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final EditText etName;
    @NonNull
    public final RecyclerView rvIcons;
    /** The same view as {@link #etName}. */
    public final EditText nameEdit;

    /**
     * Public and unchecked: callers that build the binding directly must pass non-null views
     * themselves. nameEdit is derived from etName rather than passed in.
     */
    public ActivityCategoryEditBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSubmit, @NonNull ImageView ivType, @NonNull EditText etName, @NonNull RecyclerView rvIcons) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.ivType = ivType;
        this.etName = etName;
        this.rvIcons = rvIcons;
        // An alias, not a second lookup, so text set through either field shows in the same
        // EditText.
        this.nameEdit = etName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind receives the layout's root. If attachToParent
        // is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_category_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryEditBinding bind(@NonNull View rootView) {
        // The checks run in the order statusBar, ivBack, tvTitle, tvSubmit, ivType, etName,
        // rvIcons, and only the first failure is reported. For example, with both tvTitle and
        // rvIcons missing, the message names tvTitle.
        int id;
        id = R.id.statusBar;
        // findChildViewById searches the root's children, not the root view itself.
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
        id = R.id.tvSubmit;
        TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivType;
        ImageView ivType = ViewBindings.findChildViewById(rootView, id);
        if (ivType == null) {
            throw missing(rootView, id);
        }
        id = R.id.etName;
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvIcons;
        RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
        if (rvIcons == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityCategoryEditBinding((LinearLayout) rootView, statusBar, ivBack, tvTitle, tvSubmit, ivType, etName, rvIcons);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missing(...), letting the compiler see that the branch ends there.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
