/*
 * Gives the PIN lock screen typed access to its title, the row of four dots, the error line, the
 * ten digit keys and the delete key. inflate expands layout activity_pin_lock and passes the root
 * to bind. bind looks up eighteen child views by id in a fixed order and stops at the first absent
 * one with a NullPointerException. If all are found, it builds the binding from them plus the
 * root. The dots and keys are separate named fields rather than an array, so code using them
 * refers to each one individually.
 */
package com.belvolin.money.save.keep.moneysaver.databinding;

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
 * Views of layout/activity_pin_lock.xml, looked up by id (hand-written view binding).
 */
public final class ActivityPinLockBinding implements ViewBinding {
    /**
     * Public here, unlike the private root field of the import/export binding, so callers can read
     * rootView directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout llDots;
    /**
     * Typed as plain View, so any view class may sit at the dot ids; bind checks only that a view
     * with the id exists.
     */
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final View dot4;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView key1;
    @NonNull
    public final TextView key2;
    @NonNull
    public final TextView key3;
    @NonNull
    public final TextView key4;
    @NonNull
    public final TextView key5;
    @NonNull
    public final TextView key6;
    @NonNull
    public final TextView key7;
    @NonNull
    public final TextView key8;
    @NonNull
    public final TextView key9;
    @NonNull
    public final TextView key0;
    @NonNull
    public final ImageView keyDelete;

    public ActivityPinLockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llDots, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull TextView tvError, @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6, @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9, @NonNull TextView key0, @NonNull ImageView keyDelete) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.llDots = llDots;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.tvError = tvError;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key0 = key0;
        this.keyDelete = keyDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the root itself and parent only
        // lends layout params. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_pin_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinLockBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked, so when a lookup fails, missing reports
        // exactly that id. findChildViewById searches below rootView and not rootView itself, so
        // the root's own id can never satisfy a lookup.
        int id;
        id = R.id.tvTitle;
        // The result is cast to the local's type on assignment. A view of another class under this
        // id throws ClassCastException instead of the missing-view error.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.llDots;
        LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
        if (llDots == null) {
            throw missing(rootView, id);
        }
        id = R.id.dot1;
        View dot1 = ViewBindings.findChildViewById(rootView, id);
        if (dot1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.dot2;
        View dot2 = ViewBindings.findChildViewById(rootView, id);
        if (dot2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.dot3;
        View dot3 = ViewBindings.findChildViewById(rootView, id);
        if (dot3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.dot4;
        View dot4 = ViewBindings.findChildViewById(rootView, id);
        if (dot4 == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvError;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
            throw missing(rootView, id);
        }
        id = R.id.key1;
        TextView key1 = ViewBindings.findChildViewById(rootView, id);
        if (key1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key2;
        TextView key2 = ViewBindings.findChildViewById(rootView, id);
        if (key2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key3;
        TextView key3 = ViewBindings.findChildViewById(rootView, id);
        if (key3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key4;
        TextView key4 = ViewBindings.findChildViewById(rootView, id);
        if (key4 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key5;
        TextView key5 = ViewBindings.findChildViewById(rootView, id);
        if (key5 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key6;
        TextView key6 = ViewBindings.findChildViewById(rootView, id);
        if (key6 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key7;
        TextView key7 = ViewBindings.findChildViewById(rootView, id);
        if (key7 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key8;
        TextView key8 = ViewBindings.findChildViewById(rootView, id);
        if (key8 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key9;
        TextView key9 = ViewBindings.findChildViewById(rootView, id);
        if (key9 == null) {
            throw missing(rootView, id);
        }
        id = R.id.key0;
        TextView key0 = ViewBindings.findChildViewById(rootView, id);
        if (key0 == null) {
            throw missing(rootView, id);
        }
        id = R.id.keyDelete;
        ImageView keyDelete = ViewBindings.findChildViewById(rootView, id);
        if (keyDelete == null) {
            throw missing(rootView, id);
        }
        // Reaching this line means all eighteen lookups succeeded. The cast still needs the
        // layout's top element to be a LinearLayout.
        return new ActivityPinLockBinding((LinearLayout) rootView, tvTitle, llDots, dot1, dot2, dot3, dot4, tvError, key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, keyDelete);
    }

    /**
     * Returns the exception instead of throwing it, so each check can write throw missing(...) and
     * the compiler sees that branch end. getResourceName turns the numeric id into its
     * package:type/name form for the message, and it throws if the id is not a resource.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
