package com.melrilia.cn.mvp.waterlove.bless;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: empties the list and loads it again from page 1.
 */
class WaterBlessRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaterBlessFragment fragment;

    WaterBlessRefreshListener(WaterBlessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.items.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageNum = 1;
        fragment.presenter.requestBlessList(fragment.pageSize, fragment.pageNum);
    }
}
