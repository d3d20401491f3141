/*
 * View-binding holder for a category item layout that keeps direct references to a root
 * ConstraintLayout, a FrameLayout container and an icon image view, and exposes the root through
 * getRoot.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CategoryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's top-level view.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout frameContainer;

    public final AppCompatImageView iconView;

    public CategoryItemBinding(ConstraintLayout rootView,
                                FrameLayout frameContainer,
                                AppCompatImageView iconView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
