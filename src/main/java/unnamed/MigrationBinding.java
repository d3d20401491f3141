/*
 * Holds the already-found views of a screen rooted in a LinearLayout: the back arrow, banner, the
 * two option rows, status bar and the title and description texts. No inflate or bind is defined
 * here, so the public constructor is the only way in: the caller inflates the layout, finds each
 * view and passes them in this parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * View binding of the migration chooser (layout activity_mobile_migration): "old phone" and "new
 * phone" rows under a header.
 */
public final class MigrationBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final LinearLayout llNew;
    @NonNull
    public final LinearLayout llOld;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvPageDesc;

    public MigrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivBanner, @NonNull LinearLayout llNew,
            @NonNull LinearLayout llOld, @NonNull StatusBar statusBar,
            @NonNull TextView tvPageTitle, @NonNull TextView tvPageDesc) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.llNew = llNew;
        this.llOld = llOld;
        this.statusBar = statusBar;
        this.tvPageTitle = tvPageTitle;
        this.tvPageDesc = tvPageDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as a plain View, so callers needing LinearLayout methods must cast.
        return rootView;
    }
}
