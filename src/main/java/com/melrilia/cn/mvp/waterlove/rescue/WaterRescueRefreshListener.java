/*
 * On pull to refresh, empties both of the fragment's lists and asks the presenter again for the
 * first page and the top block.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: reloads the list from page 1 and the top block.
 */
class WaterRescueRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaterRescueFragment fragment;

    WaterRescueRefreshListener(WaterRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The lists are cleared and their adapters notified before the new requests, so old rows
        // are not shown next to new ones.
        fragment.dataList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.topList.clear();
        fragment.topAdapter.notifyDataSetChanged();
        // Reset before the call, because loadRescueList receives pageNum by value; left at 4, the
        // refresh would fetch page 4 into an emptied list.
        fragment.pageNum = 1;
        fragment.presenter.loadRescueList(fragment.type, fragment.pageSize, fragment.pageNum);
        fragment.presenter.loadTopData();
    }
}
