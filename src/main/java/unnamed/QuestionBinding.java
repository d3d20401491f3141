/*
 * Holds help-screen views that have already been found. Unlike PayBinding, it has no inflate or
 * bind and performs no lookup or checks. The public constructor stores each argument in the field
 * of the same name, and getRoot returns the LinearLayout passed first. Whatever the caller passes
 * is what the screen's code later reaches through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of the help / contact screen (layout/activity_question.xml); QuestionActivity looks them up
 * and builds this.
 */
public final class QuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout lyMail;
    @NonNull
    public final ConstraintLayout lyQQGroup;
    @NonNull
    public final ConstraintLayout lyVersion;
    @NonNull
    public final ConstraintLayout lyWX;
    @NonNull
    public final ConstraintLayout lyWeworkGroup;
    @NonNull
    public final ConstraintLayout lyXhs;
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWX;
    @NonNull
    public final TextView tvMail;
    @NonNull
    public final TextView tvQQ;
    @NonNull
    public final TextView tvTitle0;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;
    @NonNull
    public final TextView tvTitle5;
    @NonNull
    public final TextView tvTitle6;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvTitle7;

    /**
     * Arguments are matched by position. Thirteen of them are TextViews and six are
     * ConstraintLayouts, so two swapped arguments of the same type still compile and silently bind
     * the wrong views. Calls must follow this exact order.
     */
    public QuestionBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView ivBack,
                           @NonNull ScrollView scrollView,
                           @NonNull ConstraintLayout lyMail,
                           @NonNull ConstraintLayout lyQQGroup,
                           @NonNull ConstraintLayout lyVersion,
                           @NonNull ConstraintLayout lyWX,
                           @NonNull ConstraintLayout lyWeworkGroup,
                           @NonNull ConstraintLayout lyXhs,
                           @NonNull StatusBar statusBar,
                           @NonNull TextView tvTitle,
                           @NonNull TextView tvWX,
                           @NonNull TextView tvMail,
                           @NonNull TextView tvQQ,
                           @NonNull TextView tvTitle0,
                           @NonNull TextView tvTitle1,
                           @NonNull TextView tvTitle2,
                           @NonNull TextView tvTitle3,
                           @NonNull TextView tvTitle4,
                           @NonNull TextView tvTitle5,
                           @NonNull TextView tvTitle6,
                           @NonNull TextView tvVersion,
                           @NonNull TextView tvTitle7) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.scrollView = scrollView;
        this.lyMail = lyMail;
        this.lyQQGroup = lyQQGroup;
        this.lyVersion = lyVersion;
        this.lyWX = lyWX;
        this.lyWeworkGroup = lyWeworkGroup;
        this.lyXhs = lyXhs;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
        this.tvWX = tvWX;
        this.tvMail = tvMail;
        this.tvQQ = tvQQ;
        this.tvTitle0 = tvTitle0;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        // tvVersion comes between tvTitle6 and tvTitle7 in the parameter list, not after all the
        // titles. A call that lists the titles in sequence would put tvTitle7's view into
        // tvVersion.
        this.tvVersion = tvVersion;
        this.tvTitle7 = tvTitle7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to the constructor, as the ViewBinding contract requires.
        return rootView;
    }
}
