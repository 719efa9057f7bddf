package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;

import com.melrilia.cn.common.AppConstants;

/**
 * A row's helper count: loads the friends who helped the row's project (adapter.selectedId).
 */
class ActivityItemClickListener implements LoveTransmitAdapter.AdapterItemClickListener {
    final LoveTransmitActivity activity;

    ActivityItemClickListener(LoveTransmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.clickedPosition = position;
        activity.helpPageKey = position;
        activity.presenter.loadHelpList(AppConstants.token, activity.adapter.selectedId);
    }
}
