/*
 * Wraps the home list's month card: inflate builds the card from its layout, optionally attaches
 * it, and passes the root to bind, which resolves eight child views by id into final fields. The
 * constructor is private, so a binding exists only after bind has found every view, and getRoot
 * hands back the LinearLayout root for adding to a list or container.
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
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/module_home_item_month_info_dark.xml, the month card of the home list.
 */
public final class ModuleHomeItemMonthInfoDarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMonthDate;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final TextView tvMonthExpense;
    @NonNull
    public final TextView tvMonthExpenseCount;
    @NonNull
    public final TextView tvMonthIncome;
    @NonNull
    public final TextView tvMonthBudgetLeftLabel;
    @NonNull
    public final TextView tvMonthBudgetLeft;
    @NonNull
    public final TextView tvMonthSaving;

    private ModuleHomeItemMonthInfoDarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthDate, @NonNull ImageView ivEye, @NonNull TextView tvMonthExpense, @NonNull TextView tvMonthExpenseCount, @NonNull TextView tvMonthIncome, @NonNull TextView tvMonthBudgetLeftLabel, @NonNull TextView tvMonthBudgetLeft, @NonNull TextView tvMonthSaving) {
        this.rootView = rootView;
        this.tvMonthDate = tvMonthDate;
        this.ivEye = ivEye;
        this.tvMonthExpense = tvMonthExpense;
        this.tvMonthExpenseCount = tvMonthExpenseCount;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthBudgetLeftLabel = tvMonthBudgetLeftLabel;
        this.tvMonthBudgetLeft = tvMonthBudgetLeft;
        this.tvMonthSaving = tvMonthSaving;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleHomeItemMonthInfoDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout parameters for the root, so whatever
        // container later receives the view supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleHomeItemMonthInfoDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the parent only shapes layout
        // parameters, and addView below does the attaching, skipped when the parent is null even
        // if attaching was asked for.
        View root = inflater.inflate(R.layout.module_home_item_month_info_dark, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ModuleHomeItemMonthInfoDarkBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, for the message below.
        int id;
        // Each break leaves this block and skips the constructor; the only normal exit is the
        // return at its end. Example: if tv_month_income is absent, the first four views are found
        // and dropped, id equals R.id.tv_month_income, and the exception names it.
        missingId:
        {
            id = R.id.tv_month_date;
            TextView tvMonthDate = rootView.findViewById(id);
            if (tvMonthDate == null) {
                break missingId;
            }
            id = R.id.iv_eye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }
            id = R.id.tv_month_expense;
            TextView tvMonthExpense = rootView.findViewById(id);
            if (tvMonthExpense == null) {
                break missingId;
            }
            id = R.id.tv_month_expense_count;
            TextView tvMonthExpenseCount = rootView.findViewById(id);
            if (tvMonthExpenseCount == null) {
                break missingId;
            }
            id = R.id.tv_month_income;
            TextView tvMonthIncome = rootView.findViewById(id);
            if (tvMonthIncome == null) {
                break missingId;
            }
            id = R.id.tv_month_budget_left_label;
            TextView tvMonthBudgetLeftLabel = rootView.findViewById(id);
            if (tvMonthBudgetLeftLabel == null) {
                break missingId;
            }
            id = R.id.tv_month_budget_left;
            TextView tvMonthBudgetLeft = rootView.findViewById(id);
            if (tvMonthBudgetLeft == null) {
                break missingId;
            }
            id = R.id.tv_month_saving;
            TextView tvMonthSaving = rootView.findViewById(id);
            if (tvMonthSaving == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here although every child was found.
            return new ModuleHomeItemMonthInfoDarkBinding((LinearLayout) rootView, tvMonthDate, ivEye, tvMonthExpense, tvMonthExpenseCount, tvMonthIncome, tvMonthBudgetLeftLabel, tvMonthBudgetLeft, tvMonthSaving);
        }
        // This local shares its name with the label above; Java keeps labels and variables in
        // separate namespaces, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
