/*
 * Rebinds every row of the activity's list whenever scrolling comes to rest, by calling
 * notifyDataSetChanged once the scroll state becomes idle.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {

    final DailySpellExhibiteActivity activity;

    ScrollListener(DailySpellExhibiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
