package com.melrilia.cn.mvp.waterlove.help;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: asks again for the joined count and heads.
 */
class WaterHelpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaterHelpFragment fragment;

    WaterHelpRefreshListener(WaterHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadJoinPlanNum();
    }
}
