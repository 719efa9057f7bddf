/*
 * Feeds a ViewPager with fragments from a list the caller passes in, and tab titles from a
 * matching array. The list is stored as given, not copied, so its current size sets the page
 * count. A titles array that is given must have an entry for every page, or getPageTitle throws.
 */
package com.melrilia.cn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter  extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    String[] titles;
    public TabPagerAdapter(FragmentManager fm,
                           ArrayList<Fragment> fragments,String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments=fragments;
    }


    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        if (this.titles==null){
            return null;
        }
        return this.titles[position];

    }
}
