package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.callback.ProgressTextFormatter;

/**
 * Draws a ring percentage chart: a background circle, the background bar, the progress arc from the
 * top clockwise and the progress text in the middle. Progress runs from 0 to 100.
 */
public class PercentageChart {
    public final ChartHost chartView;
    /** The progress as drawn, 0 to 100. */
    public float animatedValue = 0f;
    /** The progress as a whole number, for the text. */
    public int percent = 0;
    /** The colour of the progress arc. */
    public int color;
    public final Paint paint;
    public final Paint backgroundBarPaint;
    public final Paint backgroundPaint;
    public final Paint textPaint;
    public float sweepAngle = 0f;
    public CharSequence label = "0%";
    public ProgressTextFormatter textFormatter;
    private final RectF oval = new RectF();
    private final ValueAnimator valueAnimator;
    private ValueAnimator colorAnimator;
    private float barWidth;

    public PercentageChart(ChartHost chartView) {
        this.chartView = chartView;
        float density = chartView.getContext().getResources().getDisplayMetrics().density;
        barWidth = 6f * density;
        color = Color.rgb(0x4C, 0xAF, 0x50);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barWidth);
        paint.setColor(color);
        backgroundBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundBarPaint.setStyle(Paint.Style.STROKE);
        backgroundBarPaint.setStrokeWidth(barWidth);
        backgroundBarPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.TRANSPARENT);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(12f * density);
        valueAnimator = ValueAnimator.ofFloat(0f, 0f);
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new PercentageAnimationListener(this, 0));
    }

    /** Lays the ring out in the view's size, leaving room for the bar. */
    public void measure(int width, int height) {
        float size = Math.min(width, height) - barWidth;
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        oval.set(left, top, left + size, top + size);
        textPaint.setTextSize(Math.max(textPaint.getTextSize(), 0f));
    }

    /** Shows the progress (clamped to 0..100), moving there in an animation when animate is true. */
    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0f, Math.min(100f, progress));
        if (animate) {
            valueAnimator.cancel();
            valueAnimator.setFloatValues(animatedValue, target);
            valueAnimator.start();
        } else {
            valueAnimator.cancel();
            animatedValue = target;
            percent = (int) target;
            updateValues();
            updateLabels();
            chartView.invalidate();
        }
    }

    /** Moves the arc's colour to the new one in an animation. */
    public void setProgressColor(int newColor, boolean animate) {
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        if (!animate) {
            color = newColor;
            paint.setColor(newColor);
            chartView.invalidate();
            return;
        }
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), color, newColor);
        colorAnimator.setDuration(400);
        colorAnimator.addUpdateListener(new PercentageAnimationListener(this, 1));
        colorAnimator.start();
    }

    /** The arc's sweep from the progress. */
    public void updateValues() {
        sweepAngle = animatedValue / 100f * 360f;
    }

    /** The middle text from the progress, through the formatter when one is set. */
    public void updateLabels() {
        label = textFormatter != null ? textFormatter.formatLabel(animatedValue) : percent + "%";
    }

    public void draw(Canvas canvas) {
        if (backgroundPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2f, backgroundPaint);
        }
        canvas.drawArc(oval, 0f, 360f, false, backgroundBarPaint);
        if (sweepAngle > 0f) {
            canvas.drawArc(oval, -90f, sweepAngle, false, paint);
        }
        if (label != null) {
            float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(label.toString(), oval.centerX(), y, textPaint);
        }
    }
}
