/*
 * Binds the month title row of the records list, with tvDate as its one required child. Both
 * inflate overloads build the row from R.layout.item_record_date_title and pass it to bind, the
 * only caller of the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/item_record_date_title.xml, the month title row of the records list.
 */
public final class ItemRecordDateTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDate;

    private ItemRecordDateTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, the root's layout size attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordDateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params.
        View root = inflater.inflate(R.layout.item_record_date_title, parent, false);
        // A null parent skips attaching even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ItemRecordDateTitleBinding bind(@NonNull View rootView) {
        int id;
        // If tv_date is absent, the break leaves id as R.id.tv_date for the message below.
        missingId:
        {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            // rootView must be the LinearLayout root, or this cast throws ClassCastException.
            return new ItemRecordDateTitleBinding((LinearLayout) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
