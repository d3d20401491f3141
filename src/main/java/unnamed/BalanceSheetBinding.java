/*
 * Holds the views of the balance sheet layout, which the static inflate looks up once and passes
 * to the constructor. inflate checks the required views one after another and builds the binding
 * only when all four exist. If any is absent, it throws instead, so a binding never holds a null
 * view. getRoot hands the caller the LinearLayout to attach or set as content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * The balance sheet screen (activity_balance_sheet): back button, period filter, the report text and
 * the export button.
 */
public final class BalanceSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final Spinner spFilter;
    public final TextView tvReport;
    public final TextView tvExport;

    public BalanceSheetBinding(@NonNull LinearLayout rootView, ImageView ivBack, Spinner spFilter, TextView tvReport,
            TextView tvExport) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.spFilter = spFilter;
        this.tvReport = tvReport;
        this.tvExport = tvExport;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and without attaching, so the caller decides where the root
        // goes.
        View root = inflater.inflate(R.layout.activity_balance_sheet, null, false);
        // id always names the view currently being looked up, so after a failed lookup it still
        // identifies the missing one.
        int id = R.id.ivBack;
        ImageView ivBack = root.findViewById(id);
        if (ivBack != null) {
            id = R.id.spFilter;
            Spinner spFilter = root.findViewById(id);
            if (spFilter != null) {
                id = R.id.tvReport;
                TextView tvReport = root.findViewById(id);
                if (tvReport != null) {
                    id = R.id.tvExport;
                    TextView tvExport = root.findViewById(id);
                    if (tvExport != null) {
                        // The cast requires the layout's root element to be a LinearLayout.
                        return new BalanceSheetBinding((LinearLayout) root, ivBack, spFilter, tvReport, tvExport);
                    }
                }
            }
        }
        // For example, if tvReport is absent, id still holds R.id.tvReport and the message names
        // that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
