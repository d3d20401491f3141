/*
 * Holds the views of one list item layout for direct access: the root LinearLayout, which getRoot
 * returns as the binding's root view, a divider View and a title TextView, all fixed at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final View divider;

    /**
     * 根布局
     */
    public final LinearLayout rootLayout;

    public final TextView titleView;

    public ListItemBinding(LinearLayout linearLayout, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;

        this.divider = view;

        this.titleView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
