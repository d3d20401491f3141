/*
 * Radio button that can tint its button with a ColorStateList derived from theme colors. The
 * constructor reads the useMaterialThemeColors attribute. Attaching to a window applies those
 * colors when the flag is set and no button tint is present. The tint list is built lazily and
 * cached in tintList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class MaterialRadioButton extends BaseRadioButton {
    public static final int DEF_STYLE_RES = StyleIds.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Four state sets, matched in order by ColorStateList: enabled and checked, enabled and
     * unchecked, disabled and checked, disabled and unchecked; a negative id means the state must
     * be absent.
     */
    public static final int[][] STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The context is wrapped with the default radio style before it reaches the superclass,
        // and the same style resources are used again to read this widget's own attributes.
        super(ThemeHelper.wrapContext(context, attributeSet, AttrIds.radioButtonStyle, DEF_STYLE_RES), attributeSet, AttrIds.radioButtonStyle);
        TypedArray attributes = ThemeHelper.obtainStyledAttributes(getContext(), attributeSet, StyleableIds.MaterialRadioButton, AttrIds.radioButtonStyle, DEF_STYLE_RES);
        this.useMaterialThemeColors = attributes.getBoolean(StyleableIds.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray is recycled right after its only read.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.useMaterialThemeColors || ((ButtonTintHelper.Impl) null).getButtonTintList(this) != null) {
            return;
        }
        setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean value) {
        this.useMaterialThemeColors = value;
        if (value) {
            ((ButtonTintHelper.Impl) null).setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            ((ButtonTintHelper.Impl) null).setButtonTintList(this, null);
        }
    }

    /**
     * Colors line up with STATES by index. Each entry combines colorSurface with
     * colorControlActivated or colorOnSurface using factors 1.0, 0.54, 0.38 and 0.38, so both
     * disabled states get the same value.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int colorControlActivated = au.M(this, AttrIds.colorControlActivated);
            int colorOnSurface = au.M(this, AttrIds.colorOnSurface);
            int colorSurface = au.M(this, AttrIds.colorSurface);
            int[][] states = STATES;
            int[] colors = new int[states.length];
            colors[0] = au.l0(colorSurface, colorControlActivated, 1.0f);
            colors[1] = au.l0(colorSurface, colorOnSurface, 0.54f);
            colors[2] = au.l0(colorSurface, colorOnSurface, 0.38f);
            colors[3] = au.l0(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }
}
