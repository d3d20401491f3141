/*
 * When an animation on a BottomAppBar finishes, moves its ActionMenuView sideways to the value the
 * bar's y method returns for the stored offset and animate flag, unless that animation was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class AlignmentAnimationListener extends AnimatorListenerAdapter {
  /**
   * Set by onAnimationCancel; Animator calls onAnimationEnd after a cancel as well, so this flag
   * keeps a cancelled run from applying the final translation.
   */
  public boolean cancelled;
  public final ActionMenuView actionMenuView;
  public final boolean animate;
  public final BottomAppBar bottomAppBar;
  public final int horizontalOffset;

  public AlignmentAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int horizontalOffset, boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.actionMenuView = actionMenuView;
    this.horizontalOffset = horizontalOffset;
    this.animate = animate;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    this.cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (!this.cancelled) {
      this.actionMenuView.setTranslationX(this.bottomAppBar.y(this.actionMenuView, this.horizontalOffset, this.animate));
    }
  }
}
