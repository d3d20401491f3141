/*
 * Binds the views of the pay screen's layout in one step. inflate builds the view tree and hands
 * it to bind. The private constructor then finds each child with requireView, so a layout without
 * one of these ids fails while binding rather than at first use. The layout's root must be a
 * LinearLayout. The three old-price fields do no lookup of their own and reuse views the
 * constructor has already found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The server-order pay screen (layout activity_pay): the benefits grid, the monthly, yearly and
 * three-day plan cards, the VIP agreement link and the question link. tvOldPrice, tvOldPrice2 and
 * tvOldPrice3 are the original-price texts of the monthly, yearly and three-day cards.
 */
public final class PayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvVipDes;
    public final RecyclerView rvPlans;
    public final CardView clMonthly;
    public final TextView tvMonthlyTitle;
    public final TextView tvMonthlyDesc;
    public final TextView tvMonthlyPrice;
    public final TextView tvMonthlyOriginalPrice;
    public final CardView clYearly;
    public final TextView tvYearlyTitle;
    public final TextView tvYearlyDesc;
    public final TextView tvYearlyPrice;
    public final TextView tvYearlyOriginalPrice;
    public final ConstraintLayout clVip3Day;
    public final TextView tvVip3DayTitle;
    public final TextView tvVip3DayPrice;
    public final TextView tvVip3DayOriginalPrice;
    public final TextView tvOldPrice;
    public final TextView tvOldPrice2;
    public final TextView tvOldPrice3;
    public final TextView tvVipLink;
    public final TextView tvQuestion;

    private PayBinding(View root) {
        // bind accepts any View, but this cast throws ClassCastException unless the layout's root
        // is a LinearLayout.
        this.rootView = (LinearLayout) root;
        // requireView's cast to T is unchecked. If a view has the wrong class, the
        // ClassCastException comes from the assignment to the typed field here, not from inside
        // requireView.
        this.ivBack = requireView(root, R.id.iv_back);
        this.refreshLayout = requireView(root, R.id.refresh_layout);
        this.tvVipDes = requireView(root, R.id.tv_vip_des);
        this.rvPlans = requireView(root, R.id.rv_plans);
        this.clMonthly = requireView(root, R.id.cl_monthly);
        this.tvMonthlyTitle = requireView(root, R.id.tv_monthly_title);
        this.tvMonthlyDesc = requireView(root, R.id.tv_monthly_desc);
        this.tvMonthlyPrice = requireView(root, R.id.tv_monthly_price);
        this.tvMonthlyOriginalPrice = requireView(root, R.id.tv_monthly_original_price);
        this.clYearly = requireView(root, R.id.cl_yearly);
        this.tvYearlyTitle = requireView(root, R.id.tv_yearly_title);
        this.tvYearlyDesc = requireView(root, R.id.tv_yearly_desc);
        this.tvYearlyPrice = requireView(root, R.id.tv_yearly_price);
        this.tvYearlyOriginalPrice = requireView(root, R.id.tv_yearly_original_price);
        this.clVip3Day = requireView(root, R.id.cl_vip3_day);
        this.tvVip3DayTitle = requireView(root, R.id.tv_vip3_day_title);
        this.tvVip3DayPrice = requireView(root, R.id.tv_vip3_day_price);
        this.tvVip3DayOriginalPrice = requireView(root, R.id.tv_vip3_day_original_price);
        // These are aliases, not separate lookups. tvOldPrice and tvMonthlyOriginalPrice are the
        // same TextView, so text or visibility set through either one shows on the same view. The
        // same holds for tvOldPrice2 with the yearly view and tvOldPrice3 with the three-day view.
        this.tvOldPrice = tvMonthlyOriginalPrice;
        this.tvOldPrice2 = tvYearlyOriginalPrice;
        this.tvOldPrice3 = tvVip3DayOriginalPrice;
        this.tvVipLink = requireView(root, R.id.tv_vip_link);
        this.tvQuestion = requireView(root, R.id.tv_question);
    }

    /** The view with this id under root; a missing one fails with its resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the resource name of the id, which makes a missing view
            // identifiable from the log instead of only by its number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the root comes back detached and gets no layout
        // params from a parent, so the caller has to place it in a window or container.
        return inflate(inflater, null, false);
    }

    public static PayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand afterwards, so
        // the result is the layout's own root. With attachToParent true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind also works on a view tree that is already inflated. It does all the lookups through the
     * constructor.
     */
    public static PayBinding bind(View rootView) {
        return new PayBinding(rootView);
    }
}
