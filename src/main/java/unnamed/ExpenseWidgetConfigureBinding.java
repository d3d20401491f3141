/*
 * A view binding in the generated style. inflate loads the layout detached, and bind looks up each
 * required child by id and wraps the included preview in its own WidgetPreviewBinding. Lookups run
 * in a fixed order, and the first missing id stops the chain with a NullPointerException that
 * names it. Callers use getRoot as the screen's content and reach the views through the public
 * fields.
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

/**
 * Views of the widget configuration screen (layout/activity_expense_widget_configure.xml): the
 * back arrow, the confirm button and the included preview.
 */
public final class ExpenseWidgetConfigureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final WidgetPreviewBinding content;

    public ExpenseWidgetConfigureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull TextView btnConfirm, @NonNull WidgetPreviewBinding content) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnConfirm = btnConfirm;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so bind receives the layout's own root and not
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_expense_widget_configure, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseWidgetConfigureBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception at the end names the view that was
        // not found. If btnConfirm is absent, for example, the message names R.id.btnConfirm.
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.content;
                View content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    // The cast expects the layout's root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new ExpenseWidgetConfigureBinding((LinearLayout) rootView, ivBack, btnConfirm,
                            WidgetPreviewBinding.bind(content));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
