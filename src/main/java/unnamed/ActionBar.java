/*
 * Declares the abstract action bar contract that concrete bars implement, plus LayoutParams that
 * carry a gravity for custom views placed in the bar. Optional hooks such as menu keys, tabs, icon
 * and action-view collapse have base bodies that report false or null, so a subclass overrides
 * only the ones it supports.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ActionBar {
    @Deprecated
    public abstract static class ModeCallback {
        public abstract void onClosed();
    }

    public interface VisibilityListener {
        void onMenuVisibilityChanged(boolean visible);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.ActionBarLayout);
            // Gravity comes from the layout_gravity attribute of the ActionBarLayout set, and is 0
            // when that attribute is absent. The styled-attributes API requires the TypedArray to
            // be recycled afterwards.
            this.gravity = obtainStyledAttributes.getInt(Styleable.ActionBarLayout_android_layout_gravity, 0);
            obtainStyledAttributes.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Size-only construction gets a fixed non-zero default gravity rather than 0.
            this.gravity = 8388627;
        }

        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
            // Copying from another action bar LayoutParams keeps its gravity. The generic
            // constructor below has no gravity to copy, so its gravity stays at 0.
            this.gravity = layoutParams.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }
    }

    public abstract Context getThemedContext();

    public abstract void onConfigurationChanged(Configuration configuration);

    public void onDestroy() {
    }

    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean hasNonEmbeddedTabs() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }

    public abstract boolean closeOptionsMenu();

    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    public abstract int getDisplayOptions();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setWindowTitle(CharSequence title);

    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }
}
