/*
 * Spins itself endlessly as a loading indicator, making one full turn per second and restarting
 * each repeat. The animator is built in init and started by the main handler one second later. The
 * start listener, onDetachedFromWindow and onAttachedToWindow share resumeOnAttach. If the
 * animation starts while the view is detached, or the view detaches mid-spin, the animation is
 * cancelled and the next attach restarts it.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.AnimatorStarter
import unnamed.InterpolatorFactory
import unnamed.MainHandler

class TextLoadingView(
  context: Context, attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {
  private val animator: ObjectAnimator
  private var resumeOnAttach = false

  init {
    // With a non-null root, inflate adds the layout to this view and returns this view, so the
    // rotation turns the whole FrameLayout.
    val v = View.inflate(context, 2131493003, this)
    animator = ObjectAnimator.ofPropertyValuesHolder(
      v,
      PropertyValuesHolder.ofFloat("rotation", 0f, 360f)
    )
    animator.interpolator = InterpolatorFactory.createInterpolator(1f, 1f)
    animator.duration = 1000
    animator.repeatMode = ValueAnimator.RESTART
    animator.repeatCount = ValueAnimator.INFINITE
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        if (!isAttachedToWindow) {
          resumeOnAttach = true
          animation.cancel()
        }
      }
    })
    MainHandler.runDelayed(1000L, AnimatorStarter(animator))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (resumeOnAttach) {
      resumeOnAttach = false
      animator.start()
    }
  }

  override fun onDetachedFromWindow() {
    if (animator.isStarted) {
      resumeOnAttach = true
      animator.cancel()
    }
    super.onDetachedFromWindow()
  }
}
