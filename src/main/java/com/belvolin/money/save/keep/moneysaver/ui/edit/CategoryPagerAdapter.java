/*
 * Pages a prebuilt list of CategoryPageView objects in a ViewPager: pages are added to and removed
 * from the container but never created here, so the caller fills pages before showing the pager.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountItemState;
import androidx.viewpager.widget.PagerAdapter;

public class CategoryPagerAdapter extends PagerAdapter {

    public List<AccountItemState> categories = new ArrayList<>();
    public List<CategoryPageView> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CategoryPageView pageView = this.pages.get(position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and instantiated again.
        return -2;
    }

    public interface OnCategorySelectListener {

        void onCategorySelected(AccountItemState parentAccountItemState);
    }
}
