/*
 * Computes the position, size, color and shadow of a text label that moves between an expanded and
 * a collapsed rectangle inside a view, driven by an expansion fraction from 0 to 1. recalculate
 * works out a baseline draw point for each state from its gravity, bounds and measured text width.
 * calculateOffsets blends those endpoints for the current fraction into the current fields and the
 * expanded paint, then posts a redraw. Both paths go through calculateCurrentText, which picks the
 * text size and typeface and ellipsizes the text into displayedText. Setters that change an input
 * call recalculate, which does nothing until the view has a size.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.WeakHashMap;

public final class CollapsingTextHelper {

    public final View view;

    /**
     * Set by updateBoundsValid: true only when both the collapsed and the expanded bounds have
     * positive width and height.
     */
    public boolean canDraw;

    /**
     * Last fraction stored by setExpansion, which clamps it to 0..1; recalculate reapplies it so
     * the current values follow the new endpoints.
     */
    public float expansionFraction;

    public final Rect expandedBounds;

    public final Rect collapsedBounds;

    public final RectF currentBounds;

    public int collapsedTextGravity = Gravity.CENTER_VERTICAL;

    public int expandedTextGravity = Gravity.CENTER_VERTICAL;

    public float collapsedTextSize = 15;

    public float expandedTextSize = 15;

    public ColorStateList collapsedTextColor;

    public ColorStateList expandedTextColor;

    /**
     * Baseline draw points in view coordinates for each state: recalculate sets the collapsed and
     * expanded pairs, and calculateOffsets blends them into currentDrawX and currentDrawY.
     */
    public float collapsedDrawX;

    public float collapsedDrawY;

    public float expandedDrawX;

    public float expandedDrawY;

    public float currentDrawX;

    public float currentDrawY;

    /**
     * Size the expanded paint was last laid out at by calculateCurrentText; it is only ever set to
     * collapsedTextSize or expandedTextSize, never to an in-between size.
     */
    public float currentTextSize;

    /**
     * When true, the next calculateCurrentText call that has room re-ellipsizes the text even if
     * size and typeface are unchanged, then clears the flag.
     */
    public boolean textSizeChanged;

    /**
     * Ratio of the requested size to expandedTextSize for in-between sizes, and 1 at either end;
     * for example, 22.5 requested with expandedTextSize 30 gives 0.75.
     */
    public float scale;

    public Typeface collapsedTypeface;

    public Typeface expandedTypeface;

    public Typeface currentTypeface;

    public final TextPaint expandedTextPaint;

    public final TextPaint collapsedTextPaint;

    //文字。
    public CharSequence text;

    /**
     * The text after ellipsizing to the available width with the expanded paint; it stays null
     * until calculateCurrentText first runs with non-null text.
     */
    public CharSequence displayedText;

    public boolean isDisplayedTextRtl;

    public Bitmap expandedTextBitmap;

    public TimeInterpolator positionInterpolator;

    public TimeInterpolator textSizeInterpolator;

    public float expandedShadowRadius;

    public float expandedShadowDx;

    public float expandedShadowDy;

    public ColorStateList expandedShadowColor;

    public BlendedStateHelper stateHelper;

    /**
     * Drawable state used to pick colors from the ColorStateLists; when it is null, each list's
     * default color is used.
     */
    public int[] stateIds;

    public CollapsingTextHelper(View v) {
        this.view = v;
        this.expandedTextPaint = new TextPaint(129);
        // The collapsed paint starts as a copy of the expanded paint; the measuring methods set
        // its size and typeface before each use.
        this.collapsedTextPaint = new TextPaint(this.expandedTextPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    /**
     * Each ARGB channel is mixed linearly and truncated toward zero. For example, alpha 255 and
     * alpha 0 at ratio 0.25 give 255 × 0.75 = 191.25, which becomes 191. Ratio 0 returns color1
     * and ratio 1 returns color2.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float a = (float) Color.alpha(color1) * inverseRatio + (float) Color.alpha(color2) * ratio;
        float r = (float) Color.red(color1) * inverseRatio + (float) Color.red(color2) * ratio;
        float g = (float) Color.green(color1) * inverseRatio + (float) Color.green(color2) * ratio;
        float b = (float) Color.blue(color1) * inverseRatio + (float) Color.blue(color2) * ratio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * When an interpolator is given, it reshapes the fraction before the blend; a null
     * interpolator keeps the fraction linear. The blend itself is done by CalendarUtils2.lerp.
     */
    public static float interpolate(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }

        TimeInterpolator defaultInterpolator = InterpolatorHolder.INTERPOLATOR;
        return CalendarUtils2.lerp(endValue, startValue, fraction, startValue);
    }

    /**
     * Each edge is compared exactly, so a rect that differs by one pixel on any side does not
     * match.
     */
    public static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    /**
     * Measures the full text without ellipsizing, at the collapsed size and typeface; null text
     * gives 0.
     */
    public float measureCollapsedTextWidth() {
        if (this.text == null) {
            return 0.0F;
        } else {
            this.collapsedTextPaint.setTextSize(this.collapsedTextSize);
            this.collapsedTextPaint.setTypeface(this.collapsedTypeface);
            return collapsedTextPaint.measureText(text, 0, text.length());
        }
    }

    /**
     * The view's layout direction only picks the default used by the first-strong heuristic; the
     * whole text is then checked.
     */
    public final boolean isTextRtl(CharSequence text) {
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
        boolean defaultIsRtl = ViewCompat.LayoutDirectionImpl.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        TextDirectionHeuristicCompat textDirectionHeuristic = defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        return textDirectionHeuristic.isRtl(text, 0, text.length());
    }

    /**
     * Writes the current bounds, draw point, text size, color and shadow for one fraction, where 0
     * is expanded and 1 is collapsed. recalculate must have set the endpoints first.
     */
    public final void calculateOffsets(final float fraction) {
        //更新currentBounds的坐标。
        currentBounds.left = interpolate(expandedBounds.left, collapsedBounds.left, fraction, positionInterpolator);
        currentBounds.top = interpolate(expandedDrawY, collapsedDrawY, fraction, positionInterpolator);
        currentBounds.right = interpolate(expandedBounds.right, collapsedBounds.right, fraction, positionInterpolator);
        currentBounds.bottom = interpolate(expandedBounds.bottom, collapsedBounds.bottom, fraction, positionInterpolator);

        currentDrawX = interpolate(expandedDrawX, collapsedDrawX, fraction, positionInterpolator);

        currentDrawY = interpolate(expandedDrawY, collapsedDrawY, fraction, positionInterpolator);

        // Text size eases with its own interpolator, separate from the position one, and goes
        // through calculateCurrentText so displayedText and the paint follow it.
        calculateAndRedraw(interpolate(expandedTextSize, collapsedTextSize, fraction, textSizeInterpolator));

        // The color lists are compared by reference, so two distinct lists holding the same colors
        // still go through the blend. At fraction 0 the paint gets the expanded color and at 1 the
        // collapsed color.
        if (collapsedTextColor != expandedTextColor) {
            // If the collapsed and expanded text colors are different, blend them based on the
            // fraction
            expandedTextPaint.setColor(blendColors(getColorFromStateList(expandedTextColor), getCollapsedTextColor(), fraction));
        } else {//相等时都用collapsedTextColor。
            expandedTextPaint.setColor(getCollapsedTextColor());
        }

        // Shadow radius and offsets move linearly between zero and the expanded values. The shadow
        // color blends from 0, which getColorFromStateList returns for null, at fraction 0 to the
        // expanded shadow color at fraction 1.
        expandedTextPaint.setShadowLayer((float) interpolate(0.0F, expandedShadowRadius, fraction, null)
                , (float) interpolate(0.0F, expandedShadowDx, fraction, null)
                , (float) interpolate(0.0F, expandedShadowDy, fraction, null)
                , blendColors(getColorFromStateList(null), getColorFromStateList(expandedShadowColor), fraction));
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
        ViewCompat.AnimationImpl.postInvalidateOnAnimation(view);
    }

    public int getCollapsedTextColor() {
        return getColorFromStateList(this.collapsedTextColor);
    }

    /**
     * A null list gives 0. With a state set, a color the list has no match for also falls back to
     * 0, not to the default color.
     */
    public final int getColorFromStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return 0;
        } else {
            int[] states = this.stateIds;
            return states != null ? colorStateList.getColorForState(states, 0) : colorStateList.getDefaultColor();
        }
    }

    /**
     * Paint ascent is negative above the baseline, so negating it gives a positive height; for
     * example, an ascent of -14 returns 14.
     */
    public float getCollapsedTextHeight() {
        this.collapsedTextPaint.setTextSize(this.collapsedTextSize);
        this.collapsedTextPaint.setTypeface(this.collapsedTypeface);
        return -this.collapsedTextPaint.ascent();
    }

    public void updateBoundsValid() {
        this.canDraw = this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0;
    }

    /**
     * Computes both endpoint draw points and then reapplies the current fraction. It lays the text
     * out twice with calculateCurrentText, once per state, so that each width comes from that
     * state's displayedText.
     */
    public void recalculate() {
        // Before layout the view has no size; returning here leaves the stored draw points
        // unchanged until a later call.
        if (view.getHeight() <= 0 || view.getWidth() <= 0) {
            return;
        }

        // Saved so that, after the two measuring passes below, the text is laid out again at the
        // size it had before.
        final float collapsedCurrentTextSize = this.currentTextSize;

        // Lays out displayedText at the collapsed size so that the width measured next is the
        // collapsed width.
        this.calculateCurrentText(this.collapsedTextSize);

        float width;
        if (this.displayedText != null) {
            width = this.expandedTextPaint.measureText(this.displayedText, 0, this.displayedText.length());
        } else {
            width = 0.0F;
        }

        // Relative START and END gravity are resolved against the direction of the displayed text,
        // not against the view's direction.
        int collapsedAbsGravity = Gravity.getAbsoluteGravity(this.collapsedTextGravity, this.isDisplayedTextRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        float drawY;
        float drawX;
        switch (collapsedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                drawY = collapsedBounds.top - expandedTextPaint.ascent();
                break;
            case Gravity.BOTTOM:
                drawY = collapsedBounds.bottom;
                break;
            default:
                // Centers the glyph box vertically: with ascent -12 and descent 4, (16 / 2) - 4 =
                // 4, so the baseline sits 4 px below centerY.
                drawY = ((expandedTextPaint.descent() - expandedTextPaint.ascent()) / 2.0f - expandedTextPaint.descent());
                drawY += collapsedBounds.centerY();
                break;
        }

        collapsedDrawY = drawY;
        switch (collapsedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                drawX = collapsedBounds.centerX();
                // Centering shifts the start left by half the text width; for example, centerX 100
                // with width 40 draws from 80.
                drawX -= width / 2.0F;
                break;
            case Gravity.RIGHT:
                drawX = collapsedBounds.right - width;
                break;
            default:
                drawX = collapsedBounds.left;
                break;
        }

        collapsedDrawX = drawX;
        //计算expand属性，作为展开状态时设置。
        this.calculateCurrentText(this.expandedTextSize);
        float expandedTextWidth;
        if (this.displayedText != null) {
            expandedTextWidth = this.expandedTextPaint.measureText(this.displayedText, 0, this.displayedText.length());
        } else {
            expandedTextWidth = 0.0F;
        }

        //计算绘制纵坐标。
        int expandedAbsGravity = Gravity.getAbsoluteGravity(this.expandedTextGravity, this.isDisplayedTextRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        switch (expandedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                drawY = expandedBounds.top - expandedTextPaint.ascent();
                break;
            case Gravity.BOTTOM:
                drawY = expandedBounds.bottom;
                break;
            default:
                drawY = ((expandedTextPaint.descent() - expandedTextPaint.ascent()) / 2.0f - expandedTextPaint.descent());
                drawY += expandedBounds.centerY();
                break;
        }

        this.expandedDrawY = drawY;
        //计算横坐标。
        switch (expandedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                drawX = expandedBounds.centerX();
                drawX -= expandedTextWidth / 2.0F;
                break;
            case Gravity.RIGHT:
                drawX = expandedBounds.right - expandedTextWidth;
                break;
            default:
                drawX = expandedBounds.left;
                break;
        }


        this.expandedDrawX = drawX;

        // The cached bitmap belongs to the old layout, so it is recycled and cleared here.
        if (this.expandedTextBitmap != null) {
            this.expandedTextBitmap.recycle();
            this.expandedTextBitmap = null;
        }
        // Restores the paint and displayedText to the size saved before the two passes.
        this.calculateCurrentText(collapsedCurrentTextSize);
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
        ViewCompat.AnimationImpl.postInvalidateOnAnimation(view);
        // Reapplies the stored fraction so the current values use the new endpoints right away.
        this.calculateOffsets(expansionFraction);
    }

    /**
     * Chooses the layout size and typeface for a requested size and ellipsizes the text to fit.
     * Null text leaves everything unchanged.
     */
    public final void calculateCurrentText(final float textSize) {
        if (text == null) {
            return;
        }

        float availableWidth = collapsedBounds.width();
        final float expandedWidth = expandedBounds.width();

        final float newTextSize;
        boolean updateDrawText;

        // Any size within 0.001 of collapsedTextSize counts as collapsed: it uses the collapsed
        // typeface and no scaling.
        if (Math.abs(textSize - collapsedTextSize) < 0.001f) {
            newTextSize = collapsedTextSize;
            scale = 1.0f;
            if (currentTypeface != collapsedTypeface) {
                currentTypeface = collapsedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }
        } else {
            // Any other size is laid out at expandedTextSize with the expanded typeface, and scale
            // records how far the requested size is from that size.
            newTextSize = expandedTextSize;
            if (currentTypeface != expandedTypeface) {
                currentTypeface = expandedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }

            if (Math.abs(textSize - newTextSize) < 0.001f) {
                scale = 1.0f;
            } else {
                scale = textSize / this.expandedTextSize;
            }

            // Limit the expanded width so the text still fits once shrunk to the collapsed size.
            final float textSizeRatio = collapsedTextSize / expandedTextSize;
            // The expanded width is capped so the text still fits once shrunk. With sizes 15 and
            // 30 the ratio is 0.5. Collapsed width 100 and expanded width 300 give 150 > 100, so
            // the width becomes min(200, 300) = 200.
            availableWidth = expandedWidth * textSizeRatio > availableWidth
                    ? Math.min(availableWidth / textSizeRatio, expandedWidth) : expandedWidth;
        }

        // With zero or negative width, currentTextSize and textSizeChanged are left as they are,
        // and only a typeface change or a missing displayedText triggers a new layout.
        if (availableWidth > 0) {
            updateDrawText = currentTextSize != newTextSize || textSizeChanged || updateDrawText;
            currentTextSize = newTextSize;
            textSizeChanged = false;
        }

        if (displayedText == null || updateDrawText) {

            expandedTextPaint.setTextSize(currentTextSize);
            expandedTextPaint.setTypeface(currentTypeface);
            // Linear text is turned on whenever the label is at a scaled, in-between size.
            expandedTextPaint.setLinearText(scale != 1f);

            CharSequence title = TextUtils.ellipsize(text, expandedTextPaint,
                    availableWidth, TextUtils.TruncateAt.END);
            // The direction check runs only when the ellipsized result has changed.
            if (!TextUtils.equals(title, displayedText)) {
                displayedText = title;
                isDisplayedTextRtl = isTextRtl(displayedText);
            }
        }
    }

    /**
     * Checked by identity, so passing the same list object again does not trigger a recalculation.
     */
    public void setCollapsedTextColor(ColorStateList textColor) {
        if (collapsedTextColor != textColor) {
            collapsedTextColor = textColor;
            recalculate();
        }
    }

    /**
     * Values outside 0..1 are clamped, so 1.4 becomes 1. A fraction equal to the stored one skips
     * all work.
     */
    public void setExpansion(float fraction) {
        if (fraction < 0) {
            fraction = 0f;
        } else if (fraction > 1) {
            fraction = 1f;
        }

        if (fraction != expansionFraction) {
            expansionFraction = fraction;
            calculateOffsets(fraction);
        }
    }

    /**
     * Lays the text out for the given size and posts a redraw, without touching positions or
     * colors.
     */
    public final void calculateAndRedraw(final float textSize) {
        calculateCurrentText(textSize);
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
        ViewCompat.AnimationImpl.postInvalidateOnAnimation(view);
    }

    /**
     * Sets one typeface for both states. The state helper is marked dirty even when nothing
     * changes, while layout is recalculated only if either typeface differs by reference.
     */
    public void setTypefaces(Typeface typeface) {
        boolean changed = false;

        if (this.stateHelper != null) {
            this.stateHelper.dirty = true;
        }

        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            changed = true;
        }

        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            changed = true;
        }

        if (changed) {
            //如果存在其一不同，就重新计算。
            recalculate();
        }
    }

}
