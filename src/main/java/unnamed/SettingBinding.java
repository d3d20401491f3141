/*
 * Finds the settings screen's views under a root LinearLayout and holds them as public non-null
 * fields. inflate() builds the layout and passes its root to bind(), which looks every view up by
 * id in a fixed order, throws on the first one not found and only then calls the constructor.
 * Views are searched among the root's descendants, not the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of layout/activity_setting.xml, looked up by id (hand-written view binding).
 */
public final class SettingBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot(); an instance from bind() always holds the root view
     * that was passed in.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvVipState;
    @NonNull
    public final LinearLayout lyCurrency;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final LinearLayout lyLan;
    @NonNull
    public final TextView tvLan;
    @NonNull
    public final LinearLayout lyReminder;
    @NonNull
    public final TextView tvReminderDays;
    @NonNull
    public final TextView tvReminderTime;
    @NonNull
    public final LinearLayout lyWidget;
    @NonNull
    public final LinearLayout lyDataImport;
    @NonNull
    public final LinearLayout lyDataExport;
    @NonNull
    public final LinearLayout lyDataMigration;
    @NonNull
    public final LinearLayout lyCache;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final LinearLayout lyPrivacy;
    @NonNull
    public final LinearLayout lyService;
    @NonNull
    public final LinearLayout lyAboutUs;
    @NonNull
    public final LinearLayout lyNextVersion;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final LinearLayout lyDelAccount;

    public SettingBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull TextView tvVipState, @NonNull LinearLayout lyCurrency, @NonNull TextView tvCurrency, @NonNull LinearLayout lyLan, @NonNull TextView tvLan, @NonNull LinearLayout lyReminder, @NonNull TextView tvReminderDays, @NonNull TextView tvReminderTime, @NonNull LinearLayout lyWidget, @NonNull LinearLayout lyDataImport, @NonNull LinearLayout lyDataExport, @NonNull LinearLayout lyDataMigration, @NonNull LinearLayout lyCache, @NonNull TextView tvCache, @NonNull LinearLayout lyPrivacy, @NonNull LinearLayout lyService, @NonNull LinearLayout lyAboutUs, @NonNull LinearLayout lyNextVersion, @NonNull TextView tvVersion, @NonNull LinearLayout lyDelAccount) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.tvVipState = tvVipState;
        this.lyCurrency = lyCurrency;
        this.tvCurrency = tvCurrency;
        this.lyLan = lyLan;
        this.tvLan = tvLan;
        this.lyReminder = lyReminder;
        this.tvReminderDays = tvReminderDays;
        this.tvReminderTime = tvReminderTime;
        this.lyWidget = lyWidget;
        this.lyDataImport = lyDataImport;
        this.lyDataExport = lyDataExport;
        this.lyDataMigration = lyDataMigration;
        this.lyCache = lyCache;
        this.tvCache = tvCache;
        this.lyPrivacy = lyPrivacy;
        this.lyService = lyService;
        this.lyAboutUs = lyAboutUs;
        this.lyNextVersion = lyNextVersion;
        this.tvVersion = tvVersion;
        this.lyDelAccount = lyDelAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned as LinearLayout, narrowing ViewBinding's View, so no cast is needed.
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes aren't applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root still gets layout params built
        // from its layout_ attributes. Attaching happens next, only on request.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a lookup fails it still names that view.
        int id;
        id = R.id.statusBar;
        // ViewBindings.findChildViewById searches the subtrees of the root's children and returns
        // null for a root that isn't a ViewGroup, so the root's own id never matches.
        StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            // missing() only builds the exception; the throw here ends bind() at the first absent
            // view, so later views aren't looked up.
            throw missing(rootView, id);
        }
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvVipState;
        TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
        if (tvVipState == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyCurrency;
        LinearLayout lyCurrency = ViewBindings.findChildViewById(rootView, id);
        if (lyCurrency == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCurrency;
        TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrency == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyLan;
        LinearLayout lyLan = ViewBindings.findChildViewById(rootView, id);
        if (lyLan == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvLan;
        TextView tvLan = ViewBindings.findChildViewById(rootView, id);
        if (tvLan == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyReminder;
        LinearLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
        if (lyReminder == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvReminderDays;
        TextView tvReminderDays = ViewBindings.findChildViewById(rootView, id);
        if (tvReminderDays == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvReminderTime;
        TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
        if (tvReminderTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyWidget;
        LinearLayout lyWidget = ViewBindings.findChildViewById(rootView, id);
        if (lyWidget == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDataImport;
        LinearLayout lyDataImport = ViewBindings.findChildViewById(rootView, id);
        if (lyDataImport == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDataExport;
        LinearLayout lyDataExport = ViewBindings.findChildViewById(rootView, id);
        if (lyDataExport == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDataMigration;
        LinearLayout lyDataMigration = ViewBindings.findChildViewById(rootView, id);
        if (lyDataMigration == null) {
            throw missing(rootView, id);
        }
        // Order decides the message: with lyCache absent, the lookups through lyDataMigration
        // succeed, this one fails, and the exception names lyCache while tvCache and later views
        // are never searched.
        id = R.id.lyCache;
        LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
        if (lyCache == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCache;
        TextView tvCache = ViewBindings.findChildViewById(rootView, id);
        if (tvCache == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyPrivacy;
        LinearLayout lyPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (lyPrivacy == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyService;
        LinearLayout lyService = ViewBindings.findChildViewById(rootView, id);
        if (lyService == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyAboutUs;
        LinearLayout lyAboutUs = ViewBindings.findChildViewById(rootView, id);
        if (lyAboutUs == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyNextVersion;
        LinearLayout lyNextVersion = ViewBindings.findChildViewById(rootView, id);
        if (lyNextVersion == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvVersion;
        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDelAccount;
        // The last lookup. Any view added to the layout needs a field, a constructor parameter and
        // a step like this to be reachable.
        LinearLayout lyDelAccount = ViewBindings.findChildViewById(rootView, id);
        if (lyDelAccount == null) {
            throw missing(rootView, id);
        }
        // Reached only when all 22 views were found. The cast expects the layout root to be a
        // LinearLayout and throws ClassCastException otherwise.
        return new SettingBinding((LinearLayout) rootView, statusBar, ivBack, tvVipState, lyCurrency, tvCurrency, lyLan, tvLan, lyReminder, tvReminderDays, tvReminderTime, lyWidget, lyDataImport, lyDataExport, lyDataMigration, lyCache, tvCache, lyPrivacy, lyService, lyAboutUs, lyNextVersion, tvVersion, lyDelAccount);
    }

    /**
     * Shared by every failed lookup in bind(), so each throw site stays one line.
     */
    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id in package:id/name form, so the message ends in the missing
        // view's name, such as id/lyCache. An id unknown to the resources would throw
        // Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
