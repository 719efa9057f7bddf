/*
 * Serves a fixed list of prebuilt page views to a ViewPager. instantiateItem adds the page's view
 * at index 0 and returns that view as the page key. This makes isViewFromObject an identity check,
 * and destroyItem removes the same view. A null list gives a count of zero.
 */
package com.melrilia.cn.mvp.guide;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<View> pages;

    public GuidePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = pages.get(position);
        viewPager.removeView(view);
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size() : 0;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewPager viewPager = (ViewPager) container;
        View view = pages.get(position);

        viewPager.addView(view, 0);
        return pages.get(position);
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
