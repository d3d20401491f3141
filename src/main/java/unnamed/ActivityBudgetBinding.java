/*
 * Binds the budget screen's layout (activity_budget) to four typed views. The inflate path matches
 * the other bindings. bind looks the views up one at a time with nested null checks. The local id
 * always holds the last id tried, so when a lookup fails, the error names the first missing view.
 * The public constructor takes views found elsewhere and checks none of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The budget screen (activity_budget): back button, the month shown, and the budget list in a
 * refresh layout.
 */
public final class ActivityBudgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvYMDate;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Only the root is declared non-null. The other views are stored as given, even if they are
     * null.
     */
    public ActivityBudgetBinding(@NonNull LinearLayout rootView, ImageView ivBack, TextView tvYMDate,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvYMDate = tvYMDate;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false and then adds the root by hand, so bind gets the layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBudgetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and never after a success. For example, if ivBack
        // and tvYMDate are found but refreshLayout is null, the nested ifs fall through with id ==
        // R.id.refreshLayout.
        int id = R.id.ivBack;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.tvYMDate;
            TextView tvYMDate = rootView.findViewById(id);
            if (tvYMDate != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        return new ActivityBudgetBinding((LinearLayout) rootView, ivBack, tvYMDate, refreshLayout, recyclerView);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the "package:id/name"
        // form, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
