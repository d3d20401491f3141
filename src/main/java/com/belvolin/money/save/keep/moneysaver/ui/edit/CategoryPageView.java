/*
 * Inflates the category_page layout into itself and keeps its GridView; adapter stays null until
 * the caller creates one and attaches it to gridView.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.belvolin.money.save.keep.moneysaver.R;

public class CategoryPageView extends FrameLayout {

    public GridView gridView;
    public CategoryAdapter adapter;

    public CategoryPageView(Context context) {
        super(context, null, 0);
        inflate(context, R.layout.category_page, this);
        gridView = (GridView) findViewById(R.id.grid_view);
    }
}
