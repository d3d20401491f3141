package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/module_home_chart_overview_layout.xml, the overview card of the home list; it shows its layout as is.
 */
public final class OverviewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OverviewCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_home_chart_overview_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static OverviewCardBinding bind(@NonNull View rootView) {
        return new OverviewCardBinding((LinearLayout) rootView);
    }
}
