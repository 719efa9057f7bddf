/*
 * Click handler created for each bound row of SearchResultAdapter. It reports the captured
 * position to the adapter's item listener only when one is set and the position still falls inside
 * the adapter's items.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {

    final SearchResultAdapter adapter;

    final int position;

    CityItemClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
