/*
 * Passes a tap on a suggestion row to the adapter's item listener, together with the position
 * fixed when the row was bound.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {

    final SuggestionAdapter adapter;
    final int position;

    AdapterItemClickListener(SuggestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The shared list can shrink after a row is bound, so a stale position past its end is
        // dropped.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }

}
