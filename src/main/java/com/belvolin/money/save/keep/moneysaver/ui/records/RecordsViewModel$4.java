/*
 * A text span that applies an absolute text size of 0 and then turns fake bold off on every
 * draw-state update.
 */
package com.belvolin.money.save.keep.moneysaver.ui.records;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

class RecordsViewModel$4 extends AbsoluteSizeSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setFakeBoldText(false);
    }

    protected RecordsViewModel$4() {
        super((int) 0);
    }
}
