/*
 * Binds the pay screen's layout (activity_pay_home) to twenty-one child views plus the root.
 * Unlike the other bindings, the lookups happen inside the private constructor through
 * requireView. bind just constructs the object, and inflate creates the tree unattached before
 * calling bind. The first id that cannot be found stops construction with a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The Google Play pay screen (layout activity_pay_home): the login status row, the payment-mode
 * switch, the benefits grid, the monthly, yearly and three-day plan cards, the VIP agreement link
 * and the help-video link.
 */
public final class ActivityPayHomeBinding implements ViewBinding {
    /**
     * The fields carry no nullability annotations, but the constructor has already checked every
     * one against null.
     */
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout llLoginStatus;
    public final View viewStatusIndicator;
    public final TextView tvLoginStatus;
    public final TextView tvLoginAction;
    public final LinearLayout llPaymentSwitch;
    public final TextView tvPaymentModeTag;
    public final TextView tvVipDes;
    public final RecyclerView rvFeature;
    public final ConstraintLayout clMonthly;
    public final TextView tvMonthlyPrice;
    public final TextView tvMonthlyOriginalPrice;
    public final ConstraintLayout clYearly;
    public final TextView tvYearlyPrice;
    public final TextView tvYearlyOriginalPrice;
    public final ConstraintLayout clVip3Day;
    public final TextView tvVip3DayPrice;
    public final TextView tvVip3DayOriginalPrice;
    public final TextView tvVipLink;
    public final TextView tvQuestion;

    /**
     * Fields are looked up in assignment order, and that order decides which id the error reports
     * when several are missing.
     */
    private ActivityPayHomeBinding(View root) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException first.
        this.rootView = (LinearLayout) root;
        this.ivBack = requireView(root, R.id.iv_back);
        this.refreshLayout = requireView(root, R.id.refresh_layout);
        this.llLoginStatus = requireView(root, R.id.ll_login_status);
        this.viewStatusIndicator = requireView(root, R.id.view_status_indicator);
        this.tvLoginStatus = requireView(root, R.id.tv_login_status);
        this.tvLoginAction = requireView(root, R.id.tv_login_action);
        this.llPaymentSwitch = requireView(root, R.id.ll_payment_switch);
        this.tvPaymentModeTag = requireView(root, R.id.tv_payment_mode_tag);
        this.tvVipDes = requireView(root, R.id.tv_vip_des);
        this.rvFeature = requireView(root, R.id.rv_feature);
        this.clMonthly = requireView(root, R.id.cl_monthly);
        this.tvMonthlyPrice = requireView(root, R.id.tv_monthly_price);
        this.tvMonthlyOriginalPrice = requireView(root, R.id.tv_monthly_original_price);
        this.clYearly = requireView(root, R.id.cl_yearly);
        this.tvYearlyPrice = requireView(root, R.id.tv_yearly_price);
        this.tvYearlyOriginalPrice = requireView(root, R.id.tv_yearly_original_price);
        this.clVip3Day = requireView(root, R.id.cl_vip3_day);
        this.tvVip3DayPrice = requireView(root, R.id.tv_vip3_day_price);
        this.tvVip3DayOriginalPrice = requireView(root, R.id.tv_vip3_day_original_price);
        this.tvVipLink = requireView(root, R.id.tv_vip_link);
        this.tvQuestion = requireView(root, R.id.tv_question);
    }

    /** The view with this id under root; a missing one fails with its resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // View.findViewById also matches the root itself, not only its descendants.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // T is erased, so this cast checks nothing. The real check happens at the assignment in
        // the constructor, where a view of the wrong class throws ClassCastException.
        return (T) view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true while parent is null, addView throws NullPointerException.
     */
    public static ActivityPayHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All the work, including the failure on a missing view, happens in the constructor.
     */
    public static ActivityPayHomeBinding bind(View rootView) {
        return new ActivityPayHomeBinding(rootView);
    }
}
