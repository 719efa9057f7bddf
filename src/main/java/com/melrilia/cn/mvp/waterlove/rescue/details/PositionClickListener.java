/*
 * Handles a tap on one avatar: it stores the position as the adapter's selection, redraws the
 * grid, then tells the approve listener.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final RescueVerifyAdapter adapter;
    final int position;

    PositionClickListener(RescueVerifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
        // The size check skips the callback when the position is no longer in the adapter's data,
        // for example after the list shrank.
        if (this.adapter.listener != null && this.position < this.adapter.data.size()) {
            this.adapter.listener.onApproveClick(v, this.position);
        }
    }
}
