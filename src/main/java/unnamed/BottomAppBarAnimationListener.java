/*
 * Animation listener tied to one BottomAppBar, which is fixed at construction; it reacts only when
 * an animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** An {@link AnimatorListenerAdapter} for {@link BottomAppBar} animations. */
public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimationListener(BottomAppBar bar) {
    bottomAppBar = bar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // requireNonNull throws NullPointerException if the bar given to the constructor was null.
    Objects.requireNonNull(bottomAppBar);
    throw null;
  }
}
