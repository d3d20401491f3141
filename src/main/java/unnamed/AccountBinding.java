/*
 * Groups the views of the account tab as public final fields with their exact types, so callers
 * use them without lookups or casts. The single constructor fills every field by storing its
 * arguments as given, and getRoot returns the top-level LinearLayoutCompat.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.ArcLinearView;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the account tab (layout/fragment_account.xml); AccountFragment looks them up and builds
 * this.
 */
public final class AccountBinding implements ViewBinding {
    /**
     * The top-level view that getRoot hands back.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * ArcLinearView and StatusBar are widget classes of this app, kept here at their declared
     * types.
     */
    @NonNull
    public final ArcLinearView arcView;
    @NonNull
    public final ConstraintLayout userLayout;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final ImageView premiumImage;
    @NonNull
    public final ImageView settingsImage;
    /**
     * The LinearLayout rows, from backupLayout to vipLayout, follow alphabetical order, and so do
     * the TextViews further down, matching the constructor's parameter order.
     */
    @NonNull
    public final LinearLayout backupLayout;
    @NonNull
    public final LinearLayout budgetLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final LinearLayout chartLayout;
    @NonNull
    public final LinearLayout currencyLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout languageLayout;
    @NonNull
    public final LinearLayout migrationLayout;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final LinearLayout privacyLayout;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final LinearLayout reminderLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final LinearLayout vipLayout;
    /**
     * A SmartRefreshLayout from the smart refresh library; keeping its own type gives callers its
     * refresh methods directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvRecordCount;
    @NonNull
    public final TextView upgradeText;
    @NonNull
    public final TextView vipExpiryText;

    public AccountBinding(@NonNull LinearLayoutCompat rootView,
                          @NonNull ArcLinearView arcView,
                          @NonNull ConstraintLayout userLayout,
                          @NonNull AppCompatImageView ivAvatar,
                          @NonNull ImageView premiumImage,
                          @NonNull ImageView settingsImage,
                          @NonNull LinearLayout backupLayout,
                          @NonNull LinearLayout budgetLayout,
                          @NonNull LinearLayout categoryLayout,
                          @NonNull LinearLayout chartLayout,
                          @NonNull LinearLayout currencyLayout,
                          @NonNull LinearLayout feedbackLayout,
                          @NonNull LinearLayout languageLayout,
                          @NonNull LinearLayout migrationLayout,
                          @NonNull LinearLayout payLayout,
                          @NonNull LinearLayout privacyLayout,
                          @NonNull LinearLayout rateLayout,
                          @NonNull LinearLayout reminderLayout,
                          @NonNull LinearLayout shareLayout,
                          @NonNull LinearLayout userInfoLayout,
                          @NonNull LinearLayout vipLayout,
                          @NonNull SmartRefreshLayout refreshLayout,
                          @NonNull StatusBar statusBar,
                          @NonNull TextView balanceText,
                          @NonNull TextView currencyText,
                          @NonNull TextView emailText,
                          @NonNull TextView loginText,
                          @NonNull TextView titleText,
                          @NonNull TextView tvRecordCount,
                          @NonNull TextView upgradeText,
                          @NonNull TextView vipExpiryText) {
        // Each assignment copies a reference; the binding creates no views of its own.
        this.rootView = rootView;
        this.arcView = arcView;
        this.userLayout = userLayout;
        this.ivAvatar = ivAvatar;
        this.premiumImage = premiumImage;
        this.settingsImage = settingsImage;
        this.backupLayout = backupLayout;
        this.budgetLayout = budgetLayout;
        this.categoryLayout = categoryLayout;
        this.chartLayout = chartLayout;
        this.currencyLayout = currencyLayout;
        this.feedbackLayout = feedbackLayout;
        this.languageLayout = languageLayout;
        this.migrationLayout = migrationLayout;
        this.payLayout = payLayout;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.reminderLayout = reminderLayout;
        this.shareLayout = shareLayout;
        this.userInfoLayout = userInfoLayout;
        this.vipLayout = vipLayout;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.balanceText = balanceText;
        this.currencyText = currencyText;
        this.emailText = emailText;
        this.loginText = loginText;
        this.titleText = titleText;
        this.tvRecordCount = tvRecordCount;
        this.upgradeText = upgradeText;
        this.vipExpiryText = vipExpiryText;
    }

    /**
     * ViewBinding's getRoot returns View; narrowing it to LinearLayoutCompat spares callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
