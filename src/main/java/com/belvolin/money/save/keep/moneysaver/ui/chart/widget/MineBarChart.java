/*
 * Bar chart that can draw its highlight markers above the plot area instead of at the highlighted
 * point. When drawMarkOnTop is set, drawMarkers centres each highlighted entry's marker View on
 * the highlight's x. The position is clamped to the content rectangle's horizontal bounds, with
 * the marker's bottom at the content top. Otherwise the base class draws the markers. init lets
 * the base class set up first and then replaces the touch listener and renderer.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.Objects;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import unnamed.BarDataRenderer;
import unnamed.ChartTouchHandler;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.BaseBarChart;
import unnamed.BarDataModel;

public class MineBarChart extends BaseBarChart {
  public boolean drawMarkOnTop = false;

  public MineBarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void drawMarkers(Canvas canvas) {
    if (drawMarkOnTop) {
      if (marker != null) {
        if (drawMarkersEnabled && hasHighlights()) {
          for (int i = 0; i < highlights.length; i++) {
            Highlight highlight = highlights[i];
            IDataSet set = ((BarDataModel) chartData).getDataSetByIndex(highlight.dataSetIndex);
            Entry e = chartData.getEntryForHighlight(highlights[i]);
            // The entry index is looked up before the null check on e; highlights with no entry
            // are skipped next.
            int deIndex = set.getEntryIndex(e);
            if (e == null) continue;

            float entryCount = set.getEntryCount();
            Objects.requireNonNull(animator);
            // Highlights whose entry index is greater than the data set's entry count get no
            // marker.
            if (deIndex > entryCount * 1.0F) continue;

            // Only markers that are Views are drawn here, because their size comes from the View's
            // measured width and height.
            if (marker == null || !(marker instanceof View))
              continue;
            View markerView = (View) marker;
            int markerHeight = markerView.getHeight();
            int markerWidth = markerView.getWidth();

            // Keep the marker horizontally inside the content area, above the chart.
            float x = highlight.drawX - (markerWidth / 2);
            x = viewPortHandler.isInBoundsX(x) ? x : viewPortHandler.contentRect.left;
            float rightAfter = x + markerWidth;
            if (rightAfter >= viewPortHandler.contentRect.right) {
              x = viewPortHandler.contentRect.right - markerWidth;
            }

            // The marker's bottom edge sits on the content top, so it is drawn in the space above
            // the plot.
            float y = viewPortHandler.contentRect.top - markerHeight;

            marker.refreshContent(e, highlight);
            marker.draw(canvas, x, y);
          }
        }
      }
    } else {
      super.drawMarkers(canvas);
    }

  }

  @Override
  public void init() {
    super.init();
    // Assigned after super.init so these replace whatever touch listener and renderer the base
    // setup installed.
    touchListener = new ChartTouchHandler(this, viewPortHandler.touchMatrix, 3f);
    renderer = new BarDataRenderer(this, animator, viewPortHandler);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  /**
   * Takes effect the next time markers are drawn; no redraw is requested here.
   */
  public void setDrawMarkOnTop(boolean flag) {
    drawMarkOnTop = flag;
  }
}
