/*
 * Binds the home list's backup tip row, whose only looked-up child is its close button. Both
 * inflate overloads inflate R.layout.item_backup_tip and end in bind, which finds iv_close and
 * either wraps it with the root LinearLayout or throws a NullPointerException naming the id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/item_backup_tip.xml, the backup tip row of the home list.
 */
public final class ItemBackupTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;

    private ItemBackupTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBackupTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBackupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_backup_tip, parent, false);
        // Adds the row only when asked and a parent exists; with a null parent the root stays
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ItemBackupTipBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets the not-found branch fall through to the single throw below,
        // with id still set to R.id.iv_close.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            // Requires the inflated root to be a LinearLayout.
            return new ItemBackupTipBinding((LinearLayout) rootView, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
