// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.highlight;

/** The selected value of a data set and where it was drawn (MPAndroidChart: mDrawX, mDataSetIndex). */
public class Highlight {
    public float x = Float.NaN;
    public float y = Float.NaN;
    public float drawX;
    public float drawY;
    public int dataSetIndex;
    public int stackIndex = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getDrawX() { return drawX; }
    public float getDrawY() { return drawY; }
    public int getDataSetIndex() { return dataSetIndex; }
    public int getStackIndex() { return stackIndex; }

    public void setDraw(float x, float y) {
        this.drawX = x;
        this.drawY = y;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.dataSetIndex == dataSetIndex && h.x == x && h.stackIndex == stackIndex;
    }
}
