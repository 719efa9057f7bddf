/*
 * Forwards a row tap, using the position fixed when the row was bound.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.view.View;

class RecommendPositionClickListener implements View.OnClickListener {

    final int position;

    final RecommendAdapter adapter;

    RecommendPositionClickListener(RecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skips the call when no listener is set, or when the list has since become shorter than
        // the captured position.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
