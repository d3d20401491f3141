/*
 * Wraps one row of the backup file list: a checkbox plus name, time, size and share texts under a
 * LinearLayout root. inflate inflates R.layout.item_backup_file, adds it to parent only on
 * request, then bind fetches each view through RequiredViews.find and passes them straight into
 * the private constructor, so a binding exists only if every lookup returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of one row of the backup file list (layout item_backup_file).
 */
public final class ItemBackupFileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvShare;

    private ItemBackupFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvSize,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvSize = tvSize;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBackupFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would return parent instead of the
        // row; this way bind always receives the row root, and adding happens on the next lines.
        View root = inflater.inflate(R.layout.item_backup_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBackupFileBinding bind(@NonNull View rootView) {
        // The cast is the first argument, so a root that is not a LinearLayout fails with
        // ClassCastException before any id is looked up; the lookups then run left to right,
        // checkbox first.
        return new ItemBackupFileBinding((LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.checkbox),
                RequiredViews.find(rootView, R.id.tvName),
                RequiredViews.find(rootView, R.id.tvTime),
                RequiredViews.find(rootView, R.id.tvSize),
                RequiredViews.find(rootView, R.id.tvShare));
    }
}
