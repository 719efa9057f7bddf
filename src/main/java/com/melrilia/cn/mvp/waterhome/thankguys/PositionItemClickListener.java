/*
 * Picture-grid click handler for a row. It turns a tap on any grid cell into the same item click
 * as tapping the row, using the row position captured when the row was bound.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.view.View;
import android.widget.AdapterView;

class PositionItemClickListener implements AdapterView.OnItemClickListener {
    final ThankGuysAdapter adapter;
    final int position;

    PositionItemClickListener(ThankGuysAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        if (this.adapter.itemClickListener != null && position < this.adapter.items.size()) {
            // The cell index p2 is ignored and the row's position is sent instead. With three
            // pictures in row 4, any of the three cells reports position 4.
            this.adapter.itemClickListener.onItemClick(p1, position);
        }
    }
}
