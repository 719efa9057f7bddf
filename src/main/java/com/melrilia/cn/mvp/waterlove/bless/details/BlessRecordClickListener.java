/*
 * Forwards a record row tap, with the position captured at bind time, to the adapter's item
 * listener, and skips it when no listener is set or the position is past the end of items.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

class BlessRecordClickListener implements View.OnClickListener {
    final BlessRecordAdapter target;
    final int position;

    BlessRecordClickListener(BlessRecordAdapter target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (target.itemClickListener != null && position < target.items.size()) {
            target.itemClickListener.onItemClick(v, position);
        }
    }
}
