// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Here the x bounds come from the entries, so a non-empty pie set gets an x minimum and maximum of
 * 0; MPAndroidChart's pie set updates only its y bounds.
 */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace = 0f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private int mValueLineColor = 0xff000000;
    private boolean mUsingSliceColorAsValueLineColor = false;
    private boolean mValueLineVariableLength = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override public float getSliceSpace() { return mSliceSpace; }
    /** Space in dp, kept in pixels. */
    public void setSliceSpace(float spaceDp) { mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp))); }
    public ValuePosition getXValuePosition() { return mXValuePosition; }
    public void setXValuePosition(ValuePosition position) { mXValuePosition = position; }
    @Override public ValuePosition getYValuePosition() { return mYValuePosition; }
    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }
    @Override public int getValueLineColor() { return mValueLineColor; }
    public void setValueLineColor(int color) { mValueLineColor = color; }
    @Override public boolean isUsingSliceColorAsValueLineColor() { return mUsingSliceColorAsValueLineColor; }
    public void setUsingSliceColorAsValueLineColor(boolean enabled) { mUsingSliceColorAsValueLineColor = enabled; }
    public boolean isValueLineVariableLength() { return mValueLineVariableLength; }
    public void setValueLineVariableLength(boolean enabled) { mValueLineVariableLength = enabled; }
}
