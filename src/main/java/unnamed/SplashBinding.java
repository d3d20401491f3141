/*
 * Holds the splash layout's root and its two text views, each looked up once by id. inflate builds
 * the layout, adds it to the parent only on request, then hands it to bind, which checks that both
 * views exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of the splash screen (layout activity_splash).
 */
public final class SplashBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAppName;
    public final TextView tvCountdown;

    public SplashBinding(LinearLayout rootView, TextView tvAppName, TextView tvCountdown) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
        this.tvCountdown = tvCountdown;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // The parent must be non-null here; the one-argument inflate passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View view) {
        // id is set before each lookup so the exception names the first view found missing, e.g.
        // tv_countdown when only tv_app_name exists.
        int id = R.id.tv_app_name;
        TextView tvAppName = view.findViewById(id);
        if (tvAppName != null) {
            id = R.id.tv_countdown;
            TextView tvCountdown = view.findViewById(id);
            if (tvCountdown != null) {
                // The cast assumes the layout's root is a LinearLayout.
                return new SplashBinding((LinearLayout) view, tvAppName, tvCountdown);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
