// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Called before each draw with the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its top-left corner at the given point. */
    void draw(Canvas canvas, float posX, float posY);
}
