/*
 * Draws a row of dots, one per page of a ViewPager's adapter, and fills the current page's dot
 * with the selected color. setupWithViewPager binds the pager and registers listeners. Page
 * selection triggers a redraw, an adapter swap goes through applyAdapter, and adapter data changes
 * trigger a re-measure and redraw. The viewPager, adapter and dataObserver fields are shared by
 * all of these paths. With no adapter the view measures by default, and with fewer than two pages
 * it takes zero size and draws nothing.
 */
package com.belvolin.money.save.keep.moneysaver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvolin.money.save.keep.moneysaver.R;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A dot control that is associated with ViewPager.
 *
 */
public class ViewPagerFocusView  extends View {
    public static final int DEFAULT_INDEX = 0;

    //根据属性配置
    public int unselectedColor =  Color.GRAY;
    public  int selectedColor =  Color.BLACK;// 选中焦点圆颜色
    /**
     * These are pixel defaults, replaced in the constructor when the layout sets the matching
     * attributes.
     */
    public int dotWidth = 9; // 焦点圆直径
    public int dotHeight = 9; // 焦点圆直径
    public int dotSpacing = 18;//焦点圆间隔
    public ViewPager viewPager;
    public PageChangeListener pageChangeListener;
    public AdapterChangeListener adapterChangeListener;
    public PagerAdapter adapter;
    public PageDataObserver dataObserver;

    public Paint paint;
    public RectF rect;

    public ViewPagerFocusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();

        // Attribute indices within R.styleable.ViewPagerFocusView
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerFocusView);
        // Each fallback is the field's current value, so unset attributes keep 9, 9 and 18 pixels
        // and the gray and black colors.
        dotWidth = a.getDimensionPixelSize(4, dotWidth);
        dotHeight = a.getDimensionPixelSize(2, dotHeight);
        dotSpacing = a.getDimensionPixelSize(3, dotSpacing);

        unselectedColor = a.getColor(0, unselectedColor);
        selectedColor = a.getColor(1, selectedColor);

        // Recycling comes after every read, since the TypedArray must not be used once returned.
        a.recycle();
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Only a completed selection repaints, so dots jump between pages rather than
            // following scroll offsets.
            postInvalidate();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {

        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            // Events from any pager other than the one currently bound are ignored.
            if (viewPager == ViewPagerFocusView.this.viewPager) {
                applyAdapter(ViewPagerFocusView.this, newAdapter);
            }
        }
    }

    public class PageDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // A data change can alter the page count and thus the width, so layout is requested
            // before the redraw.
            requestLayout();
            postInvalidate();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
            postInvalidate();
        }
    }

    public static void applyAdapter(ViewPagerFocusView dotView, PagerAdapter adapter) {
        dotView.setViewPagerAdapter(adapter);
    }

    private void setViewPagerAdapter(PagerAdapter adapter) {
        // The observer is detached from the old adapter first, so that adapter stops driving
        // layout on this view.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            // A single observer instance is reused across adapter swaps.
            if (dataObserver == null) dataObserver = new PageDataObserver();
            this.adapter.registerDataSetObserver(dataObserver);
        }
        requestLayout();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This matches onMeasure, which gives zero size for zero or one page.
        if (viewPager == null || adapter == null || adapter.getCount() <= 1) return;
        paint.setColor(unselectedColor);
        rect.set(getLeft(), getPaddingTop(), dotWidth, getPaddingTop() + dotHeight);
        int currentItem = viewPager.getCurrentItem();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Dots step by width plus spacing; with the defaults, dot 2 starts at left padding
            // plus 54.
            int rl = getPaddingLeft() + i * (dotWidth + dotSpacing);
            int rt = getPaddingTop();
            int rr = rl + dotWidth;
            int rb = rt + dotHeight;
            rect.set(rl, rt, rr, rb);
            paint.setColor(i == currentItem ? selectedColor : unselectedColor);
            // The corner radii equal the full height, so a square dot such as the default 9 by 9
            // draws as a circle.
            canvas.drawRoundRect(rect, dotHeight, dotHeight, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int count = adapter.getCount();
        if (count <= 1) {
            // A single page or an empty adapter hides the indicator by collapsing it to nothing.
            setMeasuredDimension(0, 0);
            return;
        }
        // For example, 3 pages with the defaults give 3×9 + 2×18 = 63 pixels plus horizontal
        // padding, and the height is 9 plus vertical padding.
        int dotsWidth = dotWidth * count;
        dotsWidth += (count - 1) * dotSpacing;
        int pl = dotsWidth + getPaddingLeft();
        int pw = pl + getPaddingRight();
        int ph = dotHeight + getPaddingTop();

        int pb = ph + getPaddingBottom();

        setMeasuredDimension(pw, pb);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Binding the same pager again returns early, which avoids registering its listeners
        // twice.
        if (viewPager == this.viewPager) return;
        if (this.viewPager != null) {
            if (pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapter != null && dataObserver != null)
                this.adapter.unregisterDataSetObserver(dataObserver);
            if (adapterChangeListener != null) {
                this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
            // The old adapter is dropped, so a pager without an adapter leaves no stale count.
            adapter = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pageChangeListener = new PageChangeListener();
            adapterChangeListener = new AdapterChangeListener();
            viewPager.addOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnAdapterChangeListener(adapterChangeListener);
            // The adapter is read once here; later swaps arrive through adapterChangeListener.
            adapter = this.viewPager.getAdapter();
            if (adapter != null) {
                dataObserver = new PageDataObserver();
                adapter.registerDataSetObserver(dataObserver);
            }
        }
        // Measure and redraw even when detaching, so stale dots disappear.
        requestLayout();
        postInvalidate();
    }
}
