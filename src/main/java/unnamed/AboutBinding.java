/*
 * Holds typed references to the views of the about screen's layout. inflate creates the layout and
 * passes its root to bind, which looks up each required view by id below that root before building
 * the binding; a missing id ends in a NullPointerException naming its resource. The root itself
 * must be a LinearLayout, since bind casts it.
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
 * Views of layout/activity_about.xml, looked up by id (hand-written view binding).
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Every field is set once in the constructor and read directly by callers.
     */
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final LinearLayout lyVersion;
    @NonNull
    public final TextView tvWX;
    @NonNull
    public final LinearLayout lyWX;
    @NonNull
    public final TextView tvMail;
    @NonNull
    public final LinearLayout lyMail;
    @NonNull
    public final TextView tvWhatsApp;
    @NonNull
    public final LinearLayout lyWhatsApp;
    @NonNull
    public final LinearLayout lyRegistration;

    /**
     * Stores each view as given, without checks; bind calls it only after every lookup has found a
     * view.
     */
    public AboutBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull TextView tvVersion, @NonNull LinearLayout lyVersion, @NonNull TextView tvWX, @NonNull LinearLayout lyWX, @NonNull TextView tvMail, @NonNull LinearLayout lyMail, @NonNull TextView tvWhatsApp, @NonNull LinearLayout lyWhatsApp, @NonNull LinearLayout lyRegistration) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.tvVersion = tvVersion;
        this.lyVersion = lyVersion;
        this.tvWX = tvWX;
        this.lyWX = lyWX;
        this.tvMail = tvMail;
        this.lyMail = lyMail;
        this.tvWhatsApp = tvWhatsApp;
        this.lyWhatsApp = lyWhatsApp;
        this.lyRegistration = lyRegistration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The layout's top-level view, the one bind cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is attached to no parent; the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params that suit
        // that parent; the root is added to the parent just below when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        // id holds the id being looked up at each step, so missing reports the one that failed.
        int id;
        id = R.id.statusBar;
        // findChildViewById searches the root's descendants; the views are checked in field order,
        // so only the first missing one is reported.
        StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvVersion;
        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyVersion;
        LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
        if (lyVersion == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvWX;
        TextView tvWX = ViewBindings.findChildViewById(rootView, id);
        if (tvWX == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyWX;
        LinearLayout lyWX = ViewBindings.findChildViewById(rootView, id);
        if (lyWX == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvMail;
        TextView tvMail = ViewBindings.findChildViewById(rootView, id);
        if (tvMail == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyMail;
        LinearLayout lyMail = ViewBindings.findChildViewById(rootView, id);
        if (lyMail == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvWhatsApp;
        TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
        if (tvWhatsApp == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyWhatsApp;
        LinearLayout lyWhatsApp = ViewBindings.findChildViewById(rootView, id);
        if (lyWhatsApp == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyRegistration;
        LinearLayout lyRegistration = ViewBindings.findChildViewById(rootView, id);
        if (lyRegistration == null) {
            throw missing(rootView, id);
        }
        // Reached only when every lookup has returned a view.
        return new AboutBinding((LinearLayout) rootView, statusBar, ivBack, tvVersion, lyVersion, tvWX, lyWX, tvMail, lyMail, tvWhatsApp, lyWhatsApp, lyRegistration);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message; bind throws the returned exception.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
