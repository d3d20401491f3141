/*
 * View binding for a percentage chart item. inflate builds the layout, attaches it to the parent
 * only when asked, then looks up five required child views by ID and wraps them with the root. The
 * lookups run one after another, and the first that returns null stops the chain and throws a
 * NullPointerException naming that view's resource. The constructor only stores the views it is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.PercentageChartView;

public final class PercentageChartItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final FrameLayout frameLayout;
    public final PercentageChartView chartView;
    public final TextView titleView;
    public final TextView valueView;

    public PercentageChartItemBinding(ConstraintLayout rootView, AppCompatImageView imageView,
                                      FrameLayout frameLayout, PercentageChartView chartView, TextView titleView,
                                      TextView valueView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.chartView = chartView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static PercentageChartItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off, so whether the view joins the parent is decided only by
        // attachToParent below; the layout is referenced by its raw resource number.
        View root = inflater.inflate(2131492981, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // id tracks the view being looked up so a missing one can be named in the error.
        int id = R.id.ivWave;
        // Each cast assumes the layout declares that ID with the matching view type.
        AppCompatImageView imageView = (AppCompatImageView) root.findViewById(R.id.ivWave);
        if (imageView != null) {
            id = R.id.vgCenterIcon;
            FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.vgCenterIcon);
            if (frameLayout != null) {
                id = R.id.viewChart;
                PercentageChartView chartView = (PercentageChartView) root.findViewById(R.id.viewChart);
                if (chartView != null) {
                    id = R.id.tvTitle;
                    TextView titleView = (TextView) root.findViewById(R.id.tvTitle);
                    if (titleView != null) {
                        id = R.id.tvValue;
                        TextView valueView = (TextView) root.findViewById(R.id.tvValue);
                        if (valueView != null) {
                            // The cast requires the layout's root element to be a
                            // ConstraintLayout.
                            return new PercentageChartItemBinding((ConstraintLayout) root, imageView, frameLayout,
                                    chartView, titleView, valueView);
                        }
                    }
                }
            }
        }
        // Example: if viewChart is missing, id was last set to R.id.viewChart, so the message
        // names that resource; an earlier miss stops at an earlier ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
