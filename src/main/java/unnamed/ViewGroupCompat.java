package unnamed;

import android.view.ViewGroup;

/**
 * Helper for accessing features in {@link ViewGroup}.
 */
public class ViewGroupCompat {

    /**
     * Returns whether the ViewGroup is marked as a transition group.
     *
     * @param viewGroup The ViewGroup to query
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    /**
     * Marks or unmarks the ViewGroup as a transition group.
     *
     * @param viewGroup The ViewGroup to manipulate
     */
    public static void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
        viewGroup.setTransitionGroup(isTransitionGroup);
    }

    /**
     * Like the methods above, this delegates directly to the ViewGroup method, which first
     * appeared in API 21.
     */
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }
}
