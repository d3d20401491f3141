/*
 * Wraps the home list's day header, a LinearLayout with three text views for date, record count
 * and amount. inflate creates the header from its layout and hands the root to bind, which also
 * works on a header inflated elsewhere; the private constructor means every instance comes from
 * bind with all three views present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/module_home_item_today_expense.xml, the day header of the home list.
 */
public final class ModuleHomeItemTodayExpenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDateInfo;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final TextView tvMoneyInfo;

    private ModuleHomeItemTodayExpenseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateInfo, @NonNull TextView tvTotalCount, @NonNull TextView tvMoneyInfo) {
        this.rootView = rootView;
        this.tvDateInfo = tvDateInfo;
        this.tvTotalCount = tvTotalCount;
        this.tvMoneyInfo = tvMoneyInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleHomeItemTodayExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given parent-built layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleHomeItemTodayExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the header's own root rather than the parent, which
        // bind needs; addView attaches it only when a parent exists.
        View root = inflater.inflate(R.layout.module_home_item_today_expense, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ModuleHomeItemTodayExpenseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order date, count, money; the first null breaks out with id still
        // holding that view's id, so a missing tv_total_count gives a message ending in
        // id/tv_total_count.
        missingId:
        {
            id = R.id.tv_date_info;
            TextView tvDateInfo = rootView.findViewById(id);
            if (tvDateInfo == null) {
                break missingId;
            }
            id = R.id.tv_total_count;
            TextView tvTotalCount = rootView.findViewById(id);
            if (tvTotalCount == null) {
                break missingId;
            }
            id = R.id.tv_money_info;
            TextView tvMoneyInfo = rootView.findViewById(id);
            if (tvMoneyInfo == null) {
                break missingId;
            }
            return new ModuleHomeItemTodayExpenseBinding((LinearLayout) rootView, tvDateInfo, tvTotalCount, tvMoneyInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
