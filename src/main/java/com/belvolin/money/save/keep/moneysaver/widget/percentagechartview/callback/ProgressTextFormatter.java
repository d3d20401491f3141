package com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.callback;

/**
 * Gives the text shown in the middle of a percentage chart for its progress (0 to 100).
 */
public interface ProgressTextFormatter {
    CharSequence formatLabel(float progress);
}
