/*
 * Holds the views of two layouts in one immutable ViewBinding. inflate inflates activity_main,
 * optionally adds it to the parent, and passes the root to bind. bind looks up each required view
 * by id and builds the main-screen instance through the first constructor. Each constructor fills
 * its own group of fields and nulls the other, so a caller must know which constructor built an
 * instance before reading a field. getRoot returns the shared rootView in both cases.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.CustomFragmentViewPager;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One binding class serves two layouts: the main screen (activity_main: pager, bottom tabs and
 * logo; built by inflate/bind) and the records list (built by RecordsActivity through its
 * constructor). The fields of the other layout are null.
 */
public final class RecordsBinding implements ViewBinding {
    /**
     * Set by both constructors and returned by getRoot. bind casts the bound view to LinearLayout,
     * so activity_main's root must be a LinearLayout, or bind throws ClassCastException.
     */
    public final LinearLayout rootView;

    // Main screen
    public final ImageView ivLogo;
    /**
     * Each tab has an image, a container and a label. bind requires all twelve tab views, so none
     * of them is null in a bound main-screen instance, unlike ivLogo.
     */
    public final ImageView ivTabAccount;
    public final ImageView ivTabBank;
    public final ImageView ivTabChart;
    public final ImageView ivTabHome;
    public final LinearLayout llTabAccount;
    public final LinearLayout llTabBank;
    public final LinearLayout llTabChart;
    public final LinearLayout llTabHome;
    public final TextView tvTabAccount;
    public final TextView tvTabBank;
    public final TextView tvTabChart;
    public final TextView tvTabHome;
    /**
     * Also required by bind, and it is the last id that bind checks.
     */
    public final CustomFragmentViewPager viewPager;

    // Records list
    public final ImageView ivBack;
    public final LinearLayout llHeader;
    public final LinearLayout llTimeRangeSelectContainer;
    /**
     * In a main-screen instance every records-list field, this one included, is null. Only the
     * second constructor gives them values.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StatusBar statusBar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvThisMonth;
    public final TextView tvThisWeek;
    public final TextView tvThisYear;
    public final TextView tvTimeEnd;
    public final TextView tvTimeRange;
    public final TextView tvTimeStart;

    /** The main screen. */
    public RecordsBinding(LinearLayout rootView, ImageView ivLogo, ImageView ivTabAccount, ImageView ivTabBank,
                          ImageView ivTabChart, ImageView ivTabHome, LinearLayout llTabAccount, LinearLayout llTabBank,
                          LinearLayout llTabChart, LinearLayout llTabHome, TextView tvTabAccount, TextView tvTabBank,
                          TextView tvTabChart, TextView tvTabHome, CustomFragmentViewPager viewPager) {
        // Stores the fifteen main-screen arguments as given, with no null checks. Java requires
        // every final field to be assigned in each constructor, which is why the fifteen
        // records-list fields are set to null explicitly below.
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivTabAccount = ivTabAccount;
        this.ivTabBank = ivTabBank;
        this.ivTabChart = ivTabChart;
        this.ivTabHome = ivTabHome;
        this.llTabAccount = llTabAccount;
        this.llTabBank = llTabBank;
        this.llTabChart = llTabChart;
        this.llTabHome = llTabHome;
        this.tvTabAccount = tvTabAccount;
        this.tvTabBank = tvTabBank;
        this.tvTabChart = tvTabChart;
        this.tvTabHome = tvTabHome;
        this.viewPager = viewPager;
        // From here to the end of the constructor are the records-list fields this layout lacks.
        this.ivBack = null;
        this.llHeader = null;
        this.llTimeRangeSelectContainer = null;
        this.recyclerView = null;
        this.refreshLayout = null;
        this.statusBar = null;
        this.textView1 = null;
        this.textView2 = null;
        this.textView3 = null;
        this.tvThisMonth = null;
        this.tvThisWeek = null;
        this.tvThisYear = null;
        this.tvTimeEnd = null;
        this.tvTimeRange = null;
        this.tvTimeStart = null;
    }

    /** The records list. */
    public RecordsBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llHeader,
                          LinearLayout llTimeRangeSelectContainer, RecyclerView recyclerView,
                          SmartRefreshLayout refreshLayout, StatusBar statusBar, TextView textView1,
                          TextView textView2, TextView textView3, TextView tvThisMonth, TextView tvThisWeek,
                          TextView tvThisYear, TextView tvTimeEnd, TextView tvTimeRange, TextView tvTimeStart) {
        // Mirrors the first constructor: it stores rootView and the fifteen records-list views as
        // given.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.llTimeRangeSelectContainer = llTimeRangeSelectContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
        this.tvThisYear = tvThisYear;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeRange = tvTimeRange;
        this.tvTimeStart = tvTimeStart;
        // The fourteen main-screen fields other than rootView are nulled, so tab or pager code run
        // against a records-list binding would hit a NullPointerException.
        this.ivLogo = null;
        this.ivTabAccount = null;
        this.ivTabBank = null;
        this.ivTabChart = null;
        this.ivTabHome = null;
        this.llTabAccount = null;
        this.llTabBank = null;
        this.llTabChart = null;
        this.llTabHome = null;
        this.tvTabAccount = null;
        this.tvTabBank = null;
        this.tvTabChart = null;
        this.tvTabHome = null;
        this.viewPager = null;
    }

    /**
     * Covariant return: callers get the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the main screen's layout. */
    public static RecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which is what bind needs. The root is then added by hand when asked.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the main screen's layout; the logo is optional. */
    public static RecordsBinding bind(View view) {
        // The logo is looked up without a check, so a layout without iv_logo still binds and
        // ivLogo is null.
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        // id always holds the id of the latest lookup. When a lookup returns null, the nested ifs
        // fall through with that id still set. For example, if iv_tab_chart is missing, id is
        // still R.id.iv_tab_chart at the throw.
        int id = R.id.iv_tab_account;
        ImageView ivTabAccount = view.findViewById(id);
        if (ivTabAccount != null) {
            id = R.id.iv_tab_bank;
            ImageView ivTabBank = view.findViewById(id);
            if (ivTabBank != null) {
                id = R.id.iv_tab_chart;
                ImageView ivTabChart = view.findViewById(id);
                if (ivTabChart != null) {
                    id = R.id.iv_tab_home;
                    ImageView ivTabHome = view.findViewById(id);
                    if (ivTabHome != null) {
                        id = R.id.ll_tab_account;
                        LinearLayout llTabAccount = view.findViewById(id);
                        if (llTabAccount != null) {
                            id = R.id.ll_tab_bank;
                            LinearLayout llTabBank = view.findViewById(id);
                            if (llTabBank != null) {
                                id = R.id.ll_tab_chart;
                                LinearLayout llTabChart = view.findViewById(id);
                                if (llTabChart != null) {
                                    id = R.id.ll_tab_home;
                                    LinearLayout llTabHome = view.findViewById(id);
                                    if (llTabHome != null) {
                                        id = R.id.tv_tab_account;
                                        TextView tvTabAccount = view.findViewById(id);
                                        if (tvTabAccount != null) {
                                            id = R.id.tv_tab_bank;
                                            TextView tvTabBank = view.findViewById(id);
                                            if (tvTabBank != null) {
                                                id = R.id.tv_tab_chart;
                                                TextView tvTabChart = view.findViewById(id);
                                                if (tvTabChart != null) {
                                                    id = R.id.tv_tab_home;
                                                    TextView tvTabHome = view.findViewById(id);
                                                    if (tvTabHome != null) {
                                                        id = R.id.view_pager;
                                                        CustomFragmentViewPager viewPager = view.findViewById(id);
                                                        if (viewPager != null) {
                                                            // Reached only when all fourteen required lookups
                                                            // succeeded. The argument order must match the first
                                                            // constructor's parameter order, since several
                                                            // neighbours share a type and would be swapped
                                                            // silently.
                                                            return new RecordsBinding((LinearLayout) view, ivLogo,
                                                                    ivTabAccount, ivTabBank, ivTabChart, ivTabHome,
                                                                    llTabAccount, llTabBank, llTabChart, llTabHome,
                                                                    tvTabAccount, tvTabBank, tvTabChart, tvTabHome,
                                                                    viewPager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns the numeric id
        // into its resource name, so the message names the missing view rather than a number.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
