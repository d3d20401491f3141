/*
 * Pie chart that, after the base class's setup in init, replaces the renderer with a
 * PieDataRenderer bound to the chart's animator and viewport handler.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PieDataRenderer;
import unnamed.BasePieChart;

public class MinePieChart extends BasePieChart {
  public MinePieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void init() {
    super.init();
    this.renderer = new PieDataRenderer(this, this.animator, this.viewPortHandler);
  }
}
