/*
 * Handles a tap on one row. It records that row's model as the adapter's selection and rebinds
 * every row so the select icon moves. It then passes the tap to the adapter's item listener if one
 * is set.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople;

import android.view.View;

class LovePeopleItemClickListener implements View.OnClickListener {
    final LovePeopleAdapter adapter;
    final int position;

    LovePeopleItemClickListener(LovePeopleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position was fixed when the row was bound, so it indexes items as they were then.
        adapter.selectedModel = adapter.items.get(position);
        adapter.notifyDataSetChanged();
        if (adapter.itemClickListener != null
                && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
