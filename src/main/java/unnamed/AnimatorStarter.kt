/*
 * Wraps an ObjectAnimator as a no-argument callback that starts it.
 */
package unnamed

import android.animation.ObjectAnimator

class AnimatorStarter(private val animator: ObjectAnimator) : Function0<Unit> {
  override fun invoke() {
    animator.start()
  }
}
