/*
 * Animator update listener that drives a PercentageChart, chosen by kind. Kind 0 takes a Float
 * value, clamps it to 0..100, stores it as the raw animated value and as an integer percent,
 * refreshes the model's values and labels, tells the view's renderer and asks for a redraw on the
 * next animation frame. Any other kind takes an Integer color and applies it to the model and its
 * paint.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.PercentageChartView;

import java.util.Objects;

public final class PercentageAnimationListener implements ValueAnimator.AnimatorUpdateListener{
        // 0 animates the percentage value, any other kind animates the paint color.
        public final int kind;
        public final PercentageChart target;

        public PercentageAnimationListener(PercentageChart target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animator){
            switch (this.kind){
                case 0: {
                    final PercentageChart model = target;
                    Objects.requireNonNull(model);
                    float animatedValue = (Float) animator.getAnimatedValue();
                    model.animatedValue = animatedValue;
                    // Example: 42.7 gives percent 42 and keeps animatedValue at 42.7; 130 clamps
                    // both to 100; 0 or -5 sets both to 0.
                    if (animatedValue > 0 && animatedValue <= 100) {
                        model.percent = (int) animatedValue;
                    } else if (animatedValue > 100) {
                        model.percent = 100;
                        model.animatedValue = (int) 100;
                    } else {
                        model.percent = (int) 0;
                        model.animatedValue = 0;
                    }
                    model.updateValues();
                    model.updateLabels();
                    ChartHost chartView = model.chartView;
                    // Read back after clamping, so the renderer receives the clamped value and not
                    // the raw animator output.
                    float animatedValue2 = model.animatedValue;
                    // The cast requires the chart host to be a PercentageChartView, or it throws
                    // ClassCastException; a null renderer simply skips the notification.
                    PercentageRenderer renderer = ((PercentageChartView) chartView).renderer;
                    if (renderer != null) {
                        renderer.onPercentChanged(animatedValue2);
                    }
                    // Schedules the redraw for the next animation frame instead of redrawing at
                    // once.
                    model.chartView.postInvalidateOnAnimation();
                    return;
                }
                default: {
                    final PercentageChart model2 = target;
                    Objects.requireNonNull(model2);
                    // This kind requires the animator to produce Integer values; a Float would
                    // throw ClassCastException on this cast.
                    int intValue = (int) (Integer) animator.getAnimatedValue();
                    model2.color = intValue;
                    // The color is stored on the model and set on its paint, so both hold the same
                    // value.
                    model2.paint.setColor(intValue);
                    return;
                }
            }
        }
    }
