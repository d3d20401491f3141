/*
 * Measures the grid with an at-most height far beyond any screen, so a wrapping grid reports its
 * full content height instead of a scrolling window.
 */
package com.belvolin.money.save.keep.moneysaver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Category grid that measures itself to its full content height.
 *
 */

public class CategoryGridView extends GridView {

    public CategoryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size inside the bits a measure spec reserves for size, clear of the
        // two mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
