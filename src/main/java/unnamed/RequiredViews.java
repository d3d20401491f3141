package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the hand-written bindings: a required child view by id, or a
 * NullPointerException naming the missing id.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
