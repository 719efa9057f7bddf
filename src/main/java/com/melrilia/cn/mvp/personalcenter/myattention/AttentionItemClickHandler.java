/*
 * Forwards a row click to the adapter's listener with the position captured at bind time.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.view.View;

class AttentionItemClickHandler implements View.OnClickListener {

    final AttentionAdapter adapter;
    final int position;

    AttentionItemClickHandler(AttentionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while no listener is set, or when the captured position is no longer
        // within the list because it has shrunk.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }

    }
}
