/*
 * Holds the analytics screen's views for code that already has them. Unlike the inflating
 * bindings, it has a public constructor and no inflate or bind, so the caller finds the views and
 * passes them in. getRoot returns the LinearLayout the views belong to.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.platform.gui.AndroidDataView;
import com.belvolin.money.save.keep.moneysaver.views.FrequencyChart;
import com.belvolin.money.save.keep.moneysaver.views.StreakChart;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * The analytics screen (activity_analytics): the VIP banner, the history heat map, the frequency and
 * streak charts, and the title bar.
 */
public final class AnalyticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final FrameLayout flVip;
    public final AndroidDataView chartView;
    public final FrequencyChart frequencyChart;
    public final ImageView ivBack;
    public final ImageView ivVip;
    public final StatusBar statusBar;
    public final StreakChart streakChart;
    public final TextView tvTitle;

    /**
     * The parameter order matches the fields.
     */
    public AnalyticsBinding(@NonNull LinearLayout rootView, FrameLayout flVip, AndroidDataView chartView,
            FrequencyChart frequencyChart, ImageView ivBack, ImageView ivVip, StatusBar statusBar, StreakChart streakChart,
            TextView tvTitle) {
        this.rootView = rootView;
        this.flVip = flVip;
        this.chartView = chartView;
        this.frequencyChart = frequencyChart;
        this.ivBack = ivBack;
        this.ivVip = ivVip;
        this.statusBar = statusBar;
        this.streakChart = streakChart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to the constructor, typically used as the screen's
        // content view.
        return rootView;
    }
}
