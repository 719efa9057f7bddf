/*
 * Row click handler for the adapter. It stores the row position fixed at bind time and reports
 * that position to the adapter's item listener, if one has been set.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final ThankGuysAdapter adapter;
    final int position;

    PositionClickListener(ThankGuysAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View arg0) {
        // Positions outside the current list are dropped, so position 10 does nothing when the
        // list holds 10 items.
        if (this.adapter.itemClickListener != null && position < this.adapter.items.size()) {
            this.adapter.itemClickListener.onItemClick(arg0, position);
        }
    }
}
