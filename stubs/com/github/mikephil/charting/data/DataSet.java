// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e == null) {
                continue;
            }
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public List<T> getEntries() { return mEntries; }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        calcMinMax();
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        int index = getEntryIndex(xValue, closestToY, Rounding.CLOSEST);
        return index > -1 ? mEntries.get(index) : null;
    }

    /** Index of the entry whose x is nearest to xValue (a linear scan; -1 when empty). */
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        // This stub ignores closestToY and, among entries equally near, keeps the first one found.
        // MPAndroidChart binary-searches entries sorted by x, and among entries sharing an x picks
        // the one whose y is nearest closestToY.
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mEntries.size(); i++) {
            float x = mEntries.get(i).getX();
            if (rounding == Rounding.UP && x < xValue && i < mEntries.size() - 1) {
                continue;
            }
            if (rounding == Rounding.DOWN && x > xValue && best != -1) {
                break;
            }
            float d = Math.abs(x - xValue);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        mEntries.add(e);
        calcMinMax();
        return true;
    }
}
