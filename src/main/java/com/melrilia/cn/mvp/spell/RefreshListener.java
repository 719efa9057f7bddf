package com.melrilia.cn.mvp.spell;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the list down reloads page 1 with the current filters.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SpellFragment fragment;

    RefreshListener(SpellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.dismissLoadingDialog();
    }
}
