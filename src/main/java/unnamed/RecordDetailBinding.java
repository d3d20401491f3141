/*
 * Holds the views of the record detail layout as typed fields, so callers read them without
 * repeated lookups. inflate builds the layout, attaches it to a parent if asked, and hands its
 * root to bind. bind finds each child by id and calls the private constructor only once all nine
 * are found. The root must be a LinearLayout, because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/record_detail.xml, one record: category, amount, time and note, with edit and delete.
 */
public final class RecordDetailBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout flCategoryIcon;
    @NonNull
    public final ImageView ivCategoryIcon;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView tvRecordAmount;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final TextView tvRecordDesc;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvDelete;

    /**
     * Private, so every instance comes from bind, which has already checked each view for null.
     */
    private RecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull FrameLayout flCategoryIcon, @NonNull ImageView ivCategoryIcon, @NonNull TextView tvCategoryName, @NonNull TextView tvRecordAmount, @NonNull TextView tvRecordTime, @NonNull TextView tvRecordDesc, @NonNull TextView tvEdit, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.flCategoryIcon = flCategoryIcon;
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
        this.tvRecordAmount = tvRecordAmount;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordDesc = tvRecordDesc;
        this.tvEdit = tvEdit;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than the parent; addView then attaches it when asked.
        View root = inflater.inflate(R.layout.record_detail, parent, false);
        // If attachToParent is true but parent is null, the view is built but silently not
        // attached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static RecordDetailBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so after a break the message names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only when all lookups
        // succeed does control reach the return.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.fl_category_icon;
            FrameLayout flCategoryIcon = rootView.findViewById(id);
            if (flCategoryIcon == null) {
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
            id = R.id.tv_record_amount;
            TextView tvRecordAmount = rootView.findViewById(id);
            if (tvRecordAmount == null) {
                break missingId;
            }
            id = R.id.tv_record_time;
            TextView tvRecordTime = rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }
            id = R.id.tv_record_desc;
            TextView tvRecordDesc = rootView.findViewById(id);
            if (tvRecordDesc == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new RecordDetailBinding((LinearLayout) rootView, ivBack, flCategoryIcon, ivCategoryIcon, tvCategoryName, tvRecordAmount, tvRecordTime, tvRecordDesc, tvEdit, tvDelete);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
