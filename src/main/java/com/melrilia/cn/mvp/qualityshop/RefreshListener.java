package com.melrilia.cn.mvp.qualityshop;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: reloads page 1 with the current filters.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopFragment fragment;

    RefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.dismissLoadingDialog();
    }
}
