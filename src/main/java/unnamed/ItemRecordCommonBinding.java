/*
 * Keeps the five child views of a record row in fields after one lookup each. Both inflate
 * overloads build the row from R.layout.item_record_common and finish in bind. bind looks the
 * children up in order, layoutBackground first and etAmount last, and is the only caller of the
 * private constructor. Any missing id ends bind with an exception, so a binding is never half
 * filled.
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
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/item_record_common.xml, one record row of the records, calendar and search lists.
 */
public final class ItemRecordCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutBackground;
    @NonNull
    public final ImageView ivCategoryIcon;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView tvRecordDec;
    @NonNull
    public final TextView etAmount;

    private ItemRecordCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBackground, @NonNull ImageView ivCategoryIcon, @NonNull TextView tvCategoryName, @NonNull TextView tvRecordDec, @NonNull TextView etAmount) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
        this.tvRecordDec = tvRecordDec;
        this.etAmount = etAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_width and layout_height are ignored until it is added
        // elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, while the parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_record_common, parent, false);
        // Attaching is skipped, not failed, when parent is null.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ItemRecordCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out leaves id naming the view that failed.
        // For example, with iv_category_icon absent, layout_background passes, id becomes
        // R.id.iv_category_icon, and the throw names it without any later lookup running.
        missingId:
        {
            id = R.id.layout_background;
            LinearLayout layoutBackground = rootView.findViewById(id);
            if (layoutBackground == null) {
                break missingId;
            }
            id = R.id.iv_category_icon;
            ImageView ivCategoryIcon = rootView.findViewById(id);
            if (ivCategoryIcon == null) {
                break missingId;
            }
            id = R.id.tv_category_name;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }
            id = R.id.tv_record_dec;
            TextView tvRecordDec = rootView.findViewById(id);
            if (tvRecordDec == null) {
                break missingId;
            }
            id = R.id.et_amount;
            TextView etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }
            // Needs a LinearLayout root; any other root fails this cast with ClassCastException.
            return new ItemRecordCommonBinding((LinearLayout) rootView, layoutBackground, ivCategoryIcon, tvCategoryName, tvRecordDec, etAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
