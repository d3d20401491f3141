/*
 * Binds the dashboard preview layout, activity_web_land, which has two views. inflate inflates the
 * layout and can add it to a parent, then calls bind. bind casts the root to LinearLayout and
 * finds the back button and the frame through RequiredViews. The root field is private and is
 * reached only through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of the dashboard preview (layout activity_web_land): a back button and the frame
 * the web page is put in.
 */
public final class WebLandBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout container;

    /**
     * The constructor is private, so instances come only from bind, directly or through inflate.
     */
    private WebLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, as in WebBinding; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLandBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so the root is cast before either view
        // lookup runs. A root that is not a LinearLayout fails first, with a ClassCastException.
        return new WebLandBinding((LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.backButton),
                RequiredViews.find(rootView, R.id.container));
    }
}
