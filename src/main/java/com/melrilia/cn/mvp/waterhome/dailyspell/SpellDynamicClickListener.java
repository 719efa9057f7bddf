/*
 * Forwards a row click to the adapter's listener, if one is set, with the raw adapter position;
 * with three entries position 7 arrives as 7, which is entry 1.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.view.View;

class SpellDynamicClickListener implements View.OnClickListener {

    final SpellDynamicAdapter adapter;
    final int position;

    SpellDynamicClickListener(SpellDynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onItemClick(view, position);
        }
    }
}
