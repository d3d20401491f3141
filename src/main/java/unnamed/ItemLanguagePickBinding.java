package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the language picker (LanguagePicker looks its views up itself): the language's name
 * (titleView, the first text), a second text, and the padding under the last row.
 */
public final class ItemLanguagePickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View bottomPadding;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView secondText;

    public ItemLanguagePickBinding(@NonNull LinearLayout rootView, @NonNull View bottomPadding, @NonNull ConstraintLayout layout,
                                   @NonNull TextView titleView, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.layout = layout;
        this.titleView = titleView;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
