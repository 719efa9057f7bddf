package com.melrilia.cn.mvp.waterhome;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: reloads banners, home columns and the group buys of the chosen city.
 */
class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaterHomeFragment fragment;

    HomeRefreshListener(WaterHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.mIndicatorLl.removeAllViews();
        fragment.banners.clear();
        fragment.mViewPager.getAdapter().notifyDataSetChanged();
        fragment.presenter.loadBanners();
        fragment.dailySpells.clear();
        fragment.dailySpellAdapter.notifyDataSetChanged();
        fragment.presenter.loadDailySpells();
        fragment.reloadSpells();
    }
}
