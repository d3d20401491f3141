/*
 * Gives the theme settings screen typed access to its views: the status bar, the back button, the
 * theme list, three dark-mode rows each with its own icon, the record colors row and three colour
 * preview swatches. inflate expands layout activity_theme_setting and passes the root to bind.
 * bind checks thirteen ids in turn and throws a NullPointerException for the first one the layout
 * lacks. A binding that bind returns has every field set to a found view, so callers need no null
 * checks.
 */
package com.belvolin.money.save.keep.moneysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of layout/activity_theme_setting.xml, looked up by id (hand-written view binding).
 */
public final class ActivityThemeSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as the app's own StatusBar widget, so the layout must place that class at this id; a
     * plain View there fails the cast in bind.
     */
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvThemes;
    /**
     * Each dark-mode option keeps both its row and its icon as fields. Both are found
     * independently under the root, so either can be used without walking the other's children.
     */
    @NonNull
    public final LinearLayout lyDarkModeSystem;
    @NonNull
    public final ImageView ivDarkModeSystem;
    @NonNull
    public final LinearLayout lyDarkModeOn;
    @NonNull
    public final ImageView ivDarkModeOn;
    @NonNull
    public final LinearLayout lyDarkModeOff;
    @NonNull
    public final ImageView ivDarkModeOff;
    @NonNull
    public final LinearLayout lyRecordColors;
    /**
     * The three previews are plain View fields, so bind accepts any view class at these ids.
     */
    @NonNull
    public final View viewExpenseColorPreview;
    @NonNull
    public final View viewIncomeColorPreview;
    @NonNull
    public final View viewTransferColorPreview;

    public ActivityThemeSettingBinding(@NonNull LinearLayout rootView, @NonNull StatusBar statusBar, @NonNull ImageView ivBack, @NonNull RecyclerView rvThemes, @NonNull LinearLayout lyDarkModeSystem, @NonNull ImageView ivDarkModeSystem, @NonNull LinearLayout lyDarkModeOn, @NonNull ImageView ivDarkModeOn, @NonNull LinearLayout lyDarkModeOff, @NonNull ImageView ivDarkModeOff, @NonNull LinearLayout lyRecordColors, @NonNull View viewExpenseColorPreview, @NonNull View viewIncomeColorPreview, @NonNull View viewTransferColorPreview) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.rvThemes = rvThemes;
        this.lyDarkModeSystem = lyDarkModeSystem;
        this.ivDarkModeSystem = ivDarkModeSystem;
        this.lyDarkModeOn = lyDarkModeOn;
        this.ivDarkModeOn = ivDarkModeOn;
        this.lyDarkModeOff = lyDarkModeOff;
        this.ivDarkModeOff = ivDarkModeOff;
        this.lyRecordColors = lyRecordColors;
        this.viewExpenseColorPreview = viewExpenseColorPreview;
        this.viewIncomeColorPreview = viewIncomeColorPreview;
        this.viewTransferColorPreview = viewTransferColorPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's top element are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the root view itself comes back and the parent, when
        // given, only supplies layout params. The manual addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only by missing, so the message names the
        // lookup that failed. Checks run in field order and stop at the first failure.
        int id;
        id = R.id.statusBar;
        StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvThemes;
        // A view of a different class under an id fails the cast on assignment with
        // ClassCastException, not with the missing-view message.
        RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
        if (rvThemes == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDarkModeSystem;
        LinearLayout lyDarkModeSystem = ViewBindings.findChildViewById(rootView, id);
        if (lyDarkModeSystem == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivDarkModeSystem;
        ImageView ivDarkModeSystem = ViewBindings.findChildViewById(rootView, id);
        if (ivDarkModeSystem == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDarkModeOn;
        LinearLayout lyDarkModeOn = ViewBindings.findChildViewById(rootView, id);
        if (lyDarkModeOn == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivDarkModeOn;
        ImageView ivDarkModeOn = ViewBindings.findChildViewById(rootView, id);
        if (ivDarkModeOn == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyDarkModeOff;
        LinearLayout lyDarkModeOff = ViewBindings.findChildViewById(rootView, id);
        if (lyDarkModeOff == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivDarkModeOff;
        ImageView ivDarkModeOff = ViewBindings.findChildViewById(rootView, id);
        if (ivDarkModeOff == null) {
            throw missing(rootView, id);
        }
        id = R.id.lyRecordColors;
        LinearLayout lyRecordColors = ViewBindings.findChildViewById(rootView, id);
        if (lyRecordColors == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewExpenseColorPreview;
        View viewExpenseColorPreview = ViewBindings.findChildViewById(rootView, id);
        if (viewExpenseColorPreview == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewIncomeColorPreview;
        View viewIncomeColorPreview = ViewBindings.findChildViewById(rootView, id);
        if (viewIncomeColorPreview == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewTransferColorPreview;
        View viewTransferColorPreview = ViewBindings.findChildViewById(rootView, id);
        if (viewTransferColorPreview == null) {
            throw missing(rootView, id);
        }
        // All thirteen lookups passed; the layout's top element must be a LinearLayout for this
        // cast to succeed.
        return new ActivityThemeSettingBinding((LinearLayout) rootView, statusBar, ivBack, rvThemes, lyDarkModeSystem, ivDarkModeSystem, lyDarkModeOn, ivDarkModeOn, lyDarkModeOff, ivDarkModeOff, lyRecordColors, viewExpenseColorPreview, viewIncomeColorPreview, viewTransferColorPreview);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName gives the full
     * package:type/name of the id, so the message ends in something like id/rvThemes instead of a
     * bare number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
