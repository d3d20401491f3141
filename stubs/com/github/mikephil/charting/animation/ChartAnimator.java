// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases from 0 to 1 that the renderers multiply into what they draw. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> phaseX = (float) animation.getAnimatedValue());
        start(animator);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> phaseY = (float) animation.getAnimatedValue());
        start(animator);
    }

    private void start(ValueAnimator animator) {
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
