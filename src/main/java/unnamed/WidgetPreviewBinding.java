/*
 * Binds the widget preview's three text views: the month's expense, its record count and the
 * income. There is no inflate, so the root comes from the caller, for example from an include. The
 * root is kept as a plain View, so no cast is needed. The lookups are nested: each runs only if
 * the one before it found its view, and a single throw at the end reports the failure.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Views of the widget preview (layout/widget_preview.xml, included by the widget configuration
 * screen): the month's expense, its record count and the income.
 */
public final class WidgetPreviewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView incomeView;

    public WidgetPreviewBinding(@NonNull View rootView, @NonNull TextView amountView,
                                @NonNull TextView countView, @NonNull TextView incomeView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.countView = countView;
        this.incomeView = incomeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as View rather than a layout class, so any root element works.
        return rootView;
    }

    @NonNull
    public static WidgetPreviewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the final throw names the view that failed. For
        // example, if amountView and countView are found but incomeView is not, id holds
        // R.id.incomeView when the exception is built.
        int id = R.id.amountView;
        TextView amountView = ViewBindings.findChildViewById(rootView, id);
        if (amountView != null) {
            id = R.id.countView;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView != null) {
                id = R.id.incomeView;
                TextView incomeView = ViewBindings.findChildViewById(rootView, id);
                if (incomeView != null) {
                    return new WidgetPreviewBinding(rootView, amountView, countView, incomeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
