/*
 * Binds a statistics category row: inflate builds the row from its layout and hands the root to
 * bind, which finds six child views by id and wraps them with the root. Each lookup runs only if
 * the previous one succeeded, and id always holds the id being looked up, so a missing view ends
 * in a NullPointerException naming it rather than a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * A category row of the statistics list (module_chart_item_category_data): colour dot, icon in its
 * container, name, amount and percentage.
 */
public final class ModuleChartItemCategoryDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivColor;
    public final AppCompatImageView icon;
    public final FrameLayout container;
    public final TextView tvCategoryName;
    public final TextView tvCategoryExpenseTotal;
    public final TextView tvCategoryPercent;

    public ModuleChartItemCategoryDataBinding(@NonNull ConstraintLayout rootView, AppCompatImageView ivColor,
            AppCompatImageView icon, FrameLayout container, TextView tvCategoryName, TextView tvCategoryExpenseTotal,
            TextView tvCategoryPercent) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.icon = icon;
        this.container = container;
        this.tvCategoryName = tvCategoryName;
        this.tvCategoryExpenseTotal = tvCategoryExpenseTotal;
        this.tvCategoryPercent = tvCategoryPercent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleChartItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false, so it only supplies layout parameters and
        // inflate returns the row's own root; attaching is left to addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.module_chart_item_category_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleChartItemCategoryDataBinding bind(@NonNull View rootView) {
        // Lookup order is ivColor, ivIcon, mContainer, tvCategoryName, tv_category_expense_total,
        // tv_category_percent; if mContainer is absent, id still equals R.id.mContainer when
        // control leaves the nested ifs.
        int id = R.id.ivColor;
        AppCompatImageView ivColor = rootView.findViewById(id);
        if (ivColor != null) {
            id = R.id.ivIcon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = R.id.mContainer;
                FrameLayout container = rootView.findViewById(id);
                if (container != null) {
                    id = R.id.tvCategoryName;
                    TextView name = rootView.findViewById(id);
                    if (name != null) {
                        id = R.id.tv_category_expense_total;
                        TextView total = rootView.findViewById(id);
                        if (total != null) {
                            id = R.id.tv_category_percent;
                            TextView percent = rootView.findViewById(id);
                            if (percent != null) {
                                // The root is cast to ConstraintLayout, so a root of another type
                                // throws ClassCastException even when all six views exist.
                                return new ModuleChartItemCategoryDataBinding((ConstraintLayout) rootView, ivColor, icon,
                                        container, name, total, percent);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/ and the
        // missing view's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
