/*
 * Binds the backup screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_backup_file and hands its root to bind. bind looks up each child by id through
 * RequiredViews.find and passes the results, in constructor order, to the private constructor,
 * which only stores them. The root has to be a LinearLayout, because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of the backup screen (layout activity_backup_file).
 */
public final class ActivityBackupFileBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, unlike the child views, which are public.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout lyDataExport;
    @NonNull
    public final LinearLayout lyDataImport;
    @NonNull
    public final CheckBox cbAutoBackup;
    @NonNull
    public final LinearLayout lyDataManage;
    @NonNull
    public final LinearLayout lyCloud;
    @NonNull
    public final LinearLayout lyWebDAV;
    @NonNull
    public final TextView tvWebDAVAccount;
    @NonNull
    public final LinearLayout lyCloudImport;
    @NonNull
    public final LinearLayout lyCloudManage;

    /**
     * Private, so every instance comes from bind, either directly or through one of the inflate
     * overloads.
     */
    private ActivityBackupFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivVip, @NonNull LinearLayout lyDataExport,
            @NonNull LinearLayout lyDataImport, @NonNull CheckBox cbAutoBackup,
            @NonNull LinearLayout lyDataManage, @NonNull LinearLayout lyCloud,
            @NonNull LinearLayout lyWebDAV, @NonNull TextView tvWebDAVAccount,
            @NonNull LinearLayout lyCloudImport, @NonNull LinearLayout lyCloudManage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivVip = ivVip;
        this.lyDataExport = lyDataExport;
        this.lyDataImport = lyDataImport;
        this.cbAutoBackup = cbAutoBackup;
        this.lyDataManage = lyDataManage;
        this.lyCloud = lyCloud;
        this.lyWebDAV = lyWebDAV;
        this.tvWebDAVAccount = tvWebDAVAccount;
        this.lyCloudImport = lyCloudImport;
        this.lyCloudManage = lyCloudManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which is what bind needs. Attaching is then done by hand. If
        // attachToParent is true while parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_backup_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupFileBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when rootView is not a LinearLayout. Each
        // RequiredViews.find result is typed by the constructor parameter it fills, and the
        // lookups run in the order listed.
        return new ActivityBackupFileBinding((LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.ivBack),
                RequiredViews.find(rootView, R.id.ivVip),
                RequiredViews.find(rootView, R.id.lyDataExport),
                RequiredViews.find(rootView, R.id.lyDataImport),
                RequiredViews.find(rootView, R.id.cbAutoBackup),
                RequiredViews.find(rootView, R.id.lyDataManage),
                RequiredViews.find(rootView, R.id.lyCloud),
                RequiredViews.find(rootView, R.id.lyWebDAV),
                RequiredViews.find(rootView, R.id.tvWebDAVAccount),
                RequiredViews.find(rootView, R.id.lyCloudImport),
                RequiredViews.find(rootView, R.id.lyCloudManage));
    }
}
