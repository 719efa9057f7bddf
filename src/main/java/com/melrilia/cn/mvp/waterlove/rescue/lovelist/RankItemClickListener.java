/*
 * Receives row clicks from LoveListAdapter with the clicked view and the row's position, where
 * position 0 is rank four.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.view.View;

class RankItemClickListener implements LoveListAdapter.OnItemClickListener {
    final LoveListActivity activity;

    RankItemClickListener(LoveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
    }
}
