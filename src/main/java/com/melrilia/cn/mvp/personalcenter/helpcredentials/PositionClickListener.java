/*
 * Forwards a whole-row tap, with the position captured at bind time, to the adapter's item
 * listener. The listener is read at tap time, so setOnItemClickListener must already have been
 * called.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;

class PositionClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;
    final int position;

    PositionClickListener(HelpCredentialsAdapter helpcredentialsadapter, int i) {
        super();
        adapter = helpcredentialsadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
