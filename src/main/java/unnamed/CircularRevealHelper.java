/*
 * Builds a circular reveal animation that plays two animators together on one widget: a property
 * animator that moves the widget's reveal info toward the target circle, and the platform's
 * clip-based circular reveal on the same view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealHelper {
    public static Animator createRevealAnimator(CircularRevealWidget revealable, float cx, float cy, float finalRadius) {
        Animator circularReveal = ObjectAnimator.ofObject(revealable, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(cx, cy, finalRadius)});
        // The start radius comes from the widget's current reveal info, so callers must set it
        // first; otherwise IllegalStateException is thrown, after the property animator has
        // already been built.
        CircularRevealWidget.RevealInfo revealInfo = revealable.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        } else {
            float initialRadius = revealInfo.radius;

            // The widget must also be a View for this cast, and the center is truncated to whole
            // pixels, so 10.7 becomes 10.
            Animator nativeAnimator = ViewAnimationUtils.createCircularReveal((View)revealable, (int)cx, (int)cy, initialRadius, finalRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(circularReveal, nativeAnimator);
            return animatorSet;
        }
    }
}
