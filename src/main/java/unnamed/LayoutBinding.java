/*
 * Holds the views of one of three screen layouts in a single binding type, and variant records
 * which constructor filled it. Fields typed Object or View hold different widget classes in each
 * variant, so a caller must know the variant before casting them. getRoot uses the variant to
 * return the root as a LinearLayout or a ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

public final class LayoutBinding implements ViewBinding {
    /**
     * Set once by the constructor to 0, 1 or 2. Variants 0 and 2 have a LinearLayout root and
     * variant 1 has a ConstraintLayout root.
     */
    public final int variant;
    public final Object rootView, actionView;
    public final TextView valueText;
    /**
     * iconView is an ImageView in variants 0 and 2 and an EditText in variant 1. statusBar is a
     * StatusBar in variants 0 and 2 and an EditText in variant 1.
     */
    public final Object statusBar, iconView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * A TextView in variant 0, an ImageView in variant 2 and a CheckBox in variant 1.
     */
    public final Object inputView;
    /**
     * The back button (iconView of variants 0 and 2) and the view under inputView, as the desk and
     * migration screens name them; both are null in variant 1.
     */
    public final View ivBack;
    public final View tvReviewLocal;

    public LayoutBinding(LinearLayout rootView,
                         ImageView iconView,
                         StatusBar statusBar,
                         TextView titleText,
                         TextView subtitleText,
                         TextView valueText,
                         TextView actionView,
                         TextView inputView) {
        // The overloads differ only in parameter types. This one takes the StatusBar third, while
        // the variant-2 constructor takes a second ImageView in that position, so changing the
        // widget types selects a different variant.
        this.variant = 0;
        this.ivBack = iconView;
        this.tvReviewLocal = inputView;
        this.rootView = rootView;
        this.iconView = iconView;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionView = actionView;
        this.inputView = inputView;
    }

    @Override
    public View getRoot() {
        // Variant 1 casts rootView to ConstraintLayout. Variants 0 and 2 cast it to LinearLayout,
        // matching the root type their constructors accepted.
        switch (this.variant) {
            case 0:
                LinearLayout linearOne;
                switch (this.variant) {
                    case 0:
                        linearOne = (LinearLayout) this.rootView;
                        break;
                    default:
                        linearOne = (LinearLayout) this.rootView;
                        break;
                }
                return linearOne;
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                LinearLayout linearTwo;
                switch (this.variant) {
                    case 0:
                        linearTwo = (LinearLayout) this.rootView;
                        break;
                    default:
                        linearTwo = (LinearLayout) this.rootView;
                        break;
                }
                return linearTwo;
        }
    }

    public LayoutBinding(LinearLayout rootView,
                         ImageView iconView,
                         ImageView inputView,
                         StatusBar statusBar,
                         TextView titleText,
                         TextView subtitleText,
                         TextView valueText,
                         TextView actionView) {
        this.variant = 2;
        this.ivBack = iconView;
        this.tvReviewLocal = inputView;
        this.rootView = rootView;
        this.iconView = iconView;
        this.inputView = inputView;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionView = actionView;
    }

    public LayoutBinding(ConstraintLayout rootView,
                         EditText iconView,
                         EditText statusBar,
                         AppCompatImageView actionView,
                         CheckBox inputView,
                         TextView titleText,
                         TextView subtitleText,
                         TextView valueText) {
        this.variant = 1;
        // This layout has no back button or review view, so both aliases stay null and callers
        // must check them before use.
        this.ivBack = null;
        this.tvReviewLocal = null;
        this.rootView = rootView;
        this.iconView = iconView;
        this.statusBar = statusBar;
        this.actionView = actionView;
        this.inputView = inputView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
