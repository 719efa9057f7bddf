/*
 * Forwards a row click to the adapter's SpellItemClickListener with the position captured when the
 * row was bound.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.view.View;

class SpellActivityItemLayoutClickListener implements View.OnClickListener {

    final SpellActivityAdapter adapter;
    final int position;

    SpellActivityItemLayoutClickListener(SpellActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The click is dropped if no listener is set or the position is no longer inside the list.
        if (null != adapter.listener && position < adapter.items.size()) {
            adapter.listener.onItemClick(view, position);
        }
    }

}
