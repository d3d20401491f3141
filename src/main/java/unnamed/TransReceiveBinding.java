/*
 * Turns the migration screen's layout into typed view fields. inflate expands the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up each view by id
 * through RequiredViews.find and hands them to the private constructor. getRoot returns the root
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of the new phone's migration screen (layout activity_mobile_trans_receive): the
 * address field with its scan button, the start button, and the result with the received
 * backup's details.
 */
public final class TransReceiveBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText address;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final TextView tvResult;
    /**
     * The container for the received backup's date, device, expense count and version fields
     * declared below.
     */
    @NonNull
    public final LinearLayout clInfo;
    @NonNull
    public final TextView backupDate;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView expenseCount;
    @NonNull
    public final TextView clientVersion;

    /**
     * The constructor is private: instances come only from bind, which gathers every view first.
     */
    private TransReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull EditText address, @NonNull ImageView ivScan, @NonNull TextView tvStart,
            @NonNull ImageView ivSuccess, @NonNull TextView tvResult, @NonNull LinearLayout clInfo,
            @NonNull TextView backupDate, @NonNull TextView deviceName,
            @NonNull TextView expenseCount, @NonNull TextView clientVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.address = address;
        this.ivScan = ivScan;
        this.tvStart = tvStart;
        this.ivSuccess = ivSuccess;
        this.tvResult = tvResult;
        this.clInfo = clInfo;
        this.backupDate = backupDate;
        this.deviceName = deviceName;
        this.expenseCount = expenseCount;
        this.clientVersion = clientVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached to anything, and the caller adds it,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets its layout params, but attaching is left to the
        // next step so the view is added exactly once. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_mobile_trans_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransReceiveBinding bind(@NonNull View rootView) {
        // The arguments must follow the constructor's parameter order. Each id is looked up under
        // the given root only.
        return new TransReceiveBinding((LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.ivBack),
                RequiredViews.find(rootView, R.id.address),
                RequiredViews.find(rootView, R.id.ivScan),
                RequiredViews.find(rootView, R.id.tvStart),
                RequiredViews.find(rootView, R.id.ivSuccess),
                RequiredViews.find(rootView, R.id.tvResult),
                RequiredViews.find(rootView, R.id.clInfo),
                RequiredViews.find(rootView, R.id.backupDate),
                RequiredViews.find(rootView, R.id.deviceName),
                RequiredViews.find(rootView, R.id.expenseCount),
                RequiredViews.find(rootView, R.id.clientVersion));
    }
}
