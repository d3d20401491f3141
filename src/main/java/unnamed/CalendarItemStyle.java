/*
 * Holds the look of one calendar item: fill, text and stroke colors, stroke width, shape and
 * insets. create reads them from a style resource and passes them to the constructor, which checks
 * the insets. applyTo then paints the style onto a TextView. It builds new drawables on every
 * call, so one style object can be applied to many views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {

  public final Rect insets;

  public final ColorStateList textColor;

  public final ColorStateList fillColor;

  public final ColorStateList strokeColor;

  public final int strokeWidth;

  public final ShapeAppearance shapeModel;

  public CalendarItemStyle(
      ColorStateList fillColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeAppearance shapeModel,
      Rect insets) {
    // Every inset side goes through Checks.checkNonNegative before any field is assigned.
    Checks.checkNonNegative(insets.left);
    Checks.checkNonNegative(insets.top);
    Checks.checkNonNegative(insets.right);
    Checks.checkNonNegative(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeModel = shapeModel;
  }

  public static CalendarItemStyle create(Context context, int styleResId) {
    // Zero is not a valid resource id, so it is refused before any attributes are read.
    if (!(0 != styleResId)) {
      throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }

    // Missing inset, stroke width and shape attributes all default to 0. The TypedArray is
    // recycled only after the last read and after the shape model is built from the ids read here.
    TypedArray a = context.obtainStyledAttributes(styleResId, Styleable.MaterialCalendarItem);
    int insetLeft =
        a.getDimensionPixelOffset(
            Styleable.MaterialCalendarItem_android_insetLeft, 0);
    int insetTop =
        a.getDimensionPixelOffset(
            Styleable.MaterialCalendarItem_android_insetTop, 0);
    int insetRight =
        a.getDimensionPixelOffset(
            Styleable.MaterialCalendarItem_android_insetRight, 0);
    int insetBottom =
        a.getDimensionPixelOffset(
            Styleable.MaterialCalendarItem_android_insetBottom, 0);
    // getDimensionPixelOffset truncates, so a left inset that resolves to 4.7px gives 4.
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
    ColorStateList fillColor =
        ThemeResources.getColorStateList(
            context,
            a,
            Styleable.MaterialCalendarItem_itemFillColor);
    ColorStateList textColor =
        ThemeResources.getColorStateList(
            context,
            a,
            Styleable.MaterialCalendarItem_itemTextColor);
    ColorStateList strokeColor =
        ThemeResources.getColorStateList(
            context,
            a,
            Styleable.MaterialCalendarItem_itemStrokeColor);
    // getDimensionPixelSize rounds instead, and any non-zero size becomes at least 1px, so a very
    // thin stroke is not lost.
    int strokeWidth =
        a.getDimensionPixelSize(
            Styleable.MaterialCalendarItem_itemStrokeWidth, 0);
    int shapeAppearanceResId =
        a.getResourceId(
            Styleable.MaterialCalendarItem_itemShapeAppearance, 0);
    int shapeAppearanceOverlayResId =
        a.getResourceId(
            Styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
    // A FixedCornerSize of 0 is passed to the builder as its fallback corner size.
    ShapeAppearance shapeModel =
        ShapeAppearance.builder(
                context,
                shapeAppearanceResId,
                shapeAppearanceOverlayResId,
                new FixedCornerSize(0))
            .build();
    a.recycle();

    return new CalendarItemStyle(
        fillColor,
        textColor,
        strokeColor,
        strokeWidth,
        shapeModel,
        insets);
  }


  public void applyTo(TextView view) {
    ShapeBackgroundDrawable fillDrawable = new ShapeBackgroundDrawable();
    ShapeBackgroundDrawable rippleMask = new ShapeBackgroundDrawable();
    fillDrawable.setShapeAppearanceModel(this.shapeModel);
    rippleMask.setShapeAppearanceModel(this.shapeModel);
    fillDrawable.setFillColor(this.fillColor);
    fillDrawable.setStroke(this.strokeWidth, this.strokeColor);
    // textColor must not be null: it colors the text, and it is also used for the ripple below at
    // alpha 30 of 255, about 12% opacity.
    view.setTextColor(this.textColor);
    // The ripple uses the text color at a low alpha, clipped to the item's shape.
    RippleDrawable background =
        new RippleDrawable(this.textColor.withAlpha(30), fillDrawable, rippleMask);
    // The background nests inset around ripple around fill. Fill and mask share shapeModel, so
    // both follow the same outline.
    InsetDrawable inset =
        new InsetDrawable(
            background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
    // InsetDrawable draws inside the view bounds minus the insets, so the painted shape is smaller
    // while the view keeps its full size.
    ViewHelper.impl.setBackground(view, inset);
  }
}
