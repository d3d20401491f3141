/*
 * Holds the date range picker layout's root LinearLayout and its four child views as fields, found
 * once so callers do not search for them again. Both inflate methods end in bind. The first
 * inflate passes no parent, and the second adds the root to the parent itself. bind checks the ids
 * in a fixed order and returns an instance only when all four views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/date_range_picker.xml, the custom range picker: a start and an end day.
 */
public final class DateRangePickerBinding implements ViewBinding {
    /**
     * The layout's top view, handed out by getRoot; unlike the child views it is not public.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The start and end pickers are independent; nothing here checks that the end day falls on or
     * after the start day.
     */
    @NonNull
    public final DatePicker dpStart;
    @NonNull
    public final DatePicker dpEnd;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private DateRangePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull DatePicker dpStart, @NonNull DatePicker dpEnd) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.dpStart = dpStart;
        this.dpEnd = dpEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from the XML and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false even when attaching, so the inflater returns the layout's root rather than the
        // parent; attaching is done by addView below.
        View root = inflater.inflate(R.layout.date_range_picker, parent, false);
        // With attachToParent true but a null parent, the root simply stays detached and is still
        // bound.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static DateRangePickerBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id whose view was not
        // found.
        int id;
        // Labeled block: any break skips the return and falls through to the throw after the
        // block.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.dp_start;
            DatePicker dpStart = rootView.findViewById(id);
            if (dpStart == null) {
                break missingId;
            }
            id = R.id.dp_end;
            DatePicker dpEnd = rootView.findViewById(id);
            if (dpEnd == null) {
                break missingId;
            }
            // The root must be the layout's LinearLayout, or this cast throws ClassCastException.
            return new DateRangePickerBinding((LinearLayout) rootView, ivBack, tvConfirm, dpStart, dpEnd);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
