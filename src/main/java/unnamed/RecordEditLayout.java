package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.CategoryViewPager;
import com.belvolin.money.save.keep.moneysaver.widget.ViewPagerFocusView;

/**
 * View binding of layout/fragment_record_edit.xml, one record editor page; RecordEditFragment looks
 * the views up itself and passes them in. The amount row shows the selected category (categoryImage
 * in backgroundFrame, its name in titleText), the expression and result, the currency, rate and
 * converted amount, note and date; closeIcon picks the account. The keypad has the digits 1-9 and 0
 * (key01-key10), ".", "+", "-" (key11-key13), delete (clearText) and OK (resultText).
 */
public final class RecordEditLayout implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final FrameLayout backgroundFrame;
    public final CategoryViewPager viewPager;
    public final ConstraintLayout editContainer;
    public final TextView amountText;
    public final FrameLayout calculatorContainer;
    public final ViewPagerFocusView focusView;
    public final ImageView categoryImage;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView backIcon;
    public final LinearLayout keypadLayout;
    public final ConstraintLayout bottomContainer;
    public final FrameLayout calculatorSurface;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView rateText;
    public final TextView symbolText;
    public final TextView convertedText;
    public final TextView expressionText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView resultText;
    public final TextView clearText;
    public final TextView key01, key02, key03, key04, key05, key06, key07, key08, key09, key10, key11, key12, key13;
    public final View lineView;

    public RecordEditLayout(ConstraintLayout root, FrameLayout backgroundFrame, CategoryViewPager viewPager,
                            ConstraintLayout editContainer, TextView amountText, FrameLayout calculatorContainer,
                            ViewPagerFocusView focusView, ImageView categoryImage, AppCompatImageView closeIcon,
                            AppCompatImageView backIcon, LinearLayout keypadLayout, ConstraintLayout bottomContainer,
                            FrameLayout calculatorSurface, ConstraintLayout rootLayout, TextView titleText,
                            TextView rateText, TextView symbolText, TextView convertedText, TextView expressionText,
                            TextView dateText, TextView noteText, TextView hintText, TextView resultText,
                            TextView clearText, TextView key01, TextView key02, TextView key03, TextView key04,
                            TextView key05, TextView key06, TextView key07, TextView key08, TextView key09,
                            TextView key10, TextView key11, TextView key12, TextView key13, View lineView) {
        this.root = root;
        this.backgroundFrame = backgroundFrame;
        this.viewPager = viewPager;
        this.editContainer = editContainer;
        this.amountText = amountText;
        this.calculatorContainer = calculatorContainer;
        this.focusView = focusView;
        this.categoryImage = categoryImage;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.keypadLayout = keypadLayout;
        this.bottomContainer = bottomContainer;
        this.calculatorSurface = calculatorSurface;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.rateText = rateText;
        this.symbolText = symbolText;
        this.convertedText = convertedText;
        this.expressionText = expressionText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.resultText = resultText;
        this.clearText = clearText;
        this.key01 = key01;
        this.key02 = key02;
        this.key03 = key03;
        this.key04 = key04;
        this.key05 = key05;
        this.key06 = key06;
        this.key07 = key07;
        this.key08 = key08;
        this.key09 = key09;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    // The names RecordEditUpdater uses for the same views.

    /** The date text. */
    public TextView getDateView() {
        return dateText;
    }

    /** The amount the expression gives. */
    public TextView getResultView() {
        return amountText;
    }

    public TextView getExpressionView() {
        return expressionText;
    }

    public TextView getCurrencySymbolView() {
        return symbolText;
    }

    /** The frame of the selected category's icon. */
    public FrameLayout getAccountItem() {
        return backgroundFrame;
    }

    /** The selected category's icon. */
    public ImageView getAccountIcon() {
        return categoryImage;
    }

    /** The selected category's name. */
    public TextView getAccountName() {
        return titleText;
    }

    /** The icon of the account the record is booked to; a tap picks another. */
    public AppCompatImageView getIconView() {
        return closeIcon;
    }
}
