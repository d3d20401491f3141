// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float mShadowHigh, mShadowLow, mOpen, mClose;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() { return mShadowHigh; }
    public float getLow() { return mShadowLow; }
    public float getOpen() { return mOpen; }
    public float getClose() { return mClose; }
}
