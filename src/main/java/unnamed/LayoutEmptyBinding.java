/*
 * Binds the empty-list layout. The inflate methods build the view tree and pass its root to bind.
 * Bind finds the one TextView by id and wraps both views in a binding whose getRoot returns the
 * LinearLayout root.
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
 * View binding of layout/layout_empty.xml, the row a list shows when it has nothing to show.
 */
public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvEmpty;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view. The root is added only when attachToParent
        // is true and a parent exists, so inflate(inflater) returns a detached view.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the error path below, with its id
        // still held in id.
        missingId:
        {
            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }
            // rootView must be the layout's LinearLayout root, or this cast throws a
            // ClassCastException.
            return new LayoutEmptyBinding((LinearLayout) rootView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
