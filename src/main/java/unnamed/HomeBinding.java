/*
 * Holds the home tab's root LinearLayout and its six looked-up views: four header images, the
 * SmartRefreshLayout and the RecyclerView. Both inflate overloads inflate R.layout.home and hand
 * the root to bind, which checks the ids in a fixed order and then either builds the binding
 * through the private constructor or throws for the first id not found. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout/home.xml, the home tab: header buttons and the pull-to-refresh list.
 */
public final class HomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivAnalytics;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so a binding exists only once bind has found all six views.
     */
    private HomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull ImageView ivAnalytics, @NonNull ImageView ivSettings, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivAnalytics = ivAnalytics;
        this.ivSettings = ivSettings;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToRoot is false so the root itself comes
        // back for bind, and the addView below runs only when asked and parent is not null.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break still holds the id that failed: with iv_back
        // and iv_filter found but iv_analytics absent, the third check breaks with id equal to
        // R.id.iv_analytics, and the message below names that resource.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_filter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.iv_analytics;
            ImageView ivAnalytics = rootView.findViewById(id);
            if (ivAnalytics == null) {
                break missingId;
            }
            id = R.id.iv_settings;
            ImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // Requires the inflated root to be a LinearLayout, else ClassCastException.
            return new HomeBinding((LinearLayout) rootView, ivBack, ivFilter, ivAnalytics, ivSettings, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
